package com.calteto.overwall.service.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking

/**
 * Cancels the scope's job and blocks the calling thread until every child has finished.
 */
fun CoroutineScope.cancelAndJoinBlocking() {
    val job = coroutineContext[Job] ?: return
    runBlocking {
        job.cancelAndJoin()
    }
}
