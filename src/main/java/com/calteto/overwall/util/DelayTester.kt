/*
 * Measures the delay of each server node concurrently. Nodes are queued with their original index,
 * and 20 worker coroutines pull from the queue until it is empty. Each result goes to callback
 * immediately, then into a shared result list under a mutex, with a progress snapshot sent each
 * time. onComplete runs after all workers finish.
 */
package com.calteto.overwall.util

import com.calteto.overwall.data.model.delay.GoFlyServerDelay
import io.nekohasekai.sagernet.bg.proto.UrlTest
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DelayTester {

    /**
     * At most 5 threads run worker code at once, even though 20 workers are launched.
     */
    private val ioDispatcher = Dispatchers.IO.limitedParallelism(5)

    data class Progress(
        val current: Int,
        val total: Int,
        val result: List<GoFlyServerDelay>,
        val percent: Float,
    )

    fun test(
        nodes: List<GoFlyServerDelay>,
        callback: (GoFlyServerDelay) -> Unit,
        onProgress: ((Progress) -> Unit)?,
        onComplete: () -> Unit,
    ): Job {
        // Pairing each node with its index lets results fill the node's original slot whatever
        // order tests finish in.
        val tasks = ConcurrentLinkedQueue(nodes.mapIndexed { idx, node -> idx to node })
        val total = nodes.size
        // 每个节点的最终结果，初始延迟为 -1
        val results = nodes.map { it.copy(delay = -1) }.toMutableList()
        val resultMutex = Mutex()
        var completed = 0

        return CoroutineScope(ioDispatcher).launch {
            val workers = List(20) {
                launch {
                    val goFly = UrlTest()
                    while (isActive) {
                        // A null from poll means the queue is empty and this worker stops;
                        // cancellation is only checked between nodes.
                        val (idx, node) = tasks.poll() ?: break

                        val delay = try {
                            // A null entity or a thrown exception both give -1, the same as an
                            // untested node.
                            node.entity?.let { goFly.doTest(it).toInt() } ?: -1
                        } catch (e: Exception) {
                            -1
                        }

                        val resultNode = node.copy(delay = delay)
                        // Called outside the lock from several workers, so it may run
                        // concurrently.
                        callback(resultNode)

                        // The list is copied so each progress snapshot stays fixed; with 3 of 4
                        // done, percent is 0.75.
                        resultMutex.withLock {
                            results[idx] = resultNode
                            completed++
                            onProgress?.invoke(
                                Progress(
                                    current = completed,
                                    total = total,
                                    result = results.toList(),
                                    percent = if (total > 0) completed.toFloat() / total else 0f,
                                )
                            )
                        }
                    }
                }
            }
            workers.joinAll()

            // With an empty node list, no worker does anything and this runs at once.
            onComplete()
        }
    }
}
