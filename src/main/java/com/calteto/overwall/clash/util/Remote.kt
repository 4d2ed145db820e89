package com.calteto.overwall.clash.util

import com.calteto.overwall.clash.remote.Remote
import com.calteto.overwall.service.remote.IGoflyManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs block on the gofly manager of RemoteService (bound on first use), on context.
 */
suspend fun <T> withGofly(
    context: CoroutineContext = Dispatchers.IO,
    block: suspend (IGoflyManager) -> T,
): T {
    val service = Remote.service()
    return withContext(context) {
        block(service.gofly())
    }
}
