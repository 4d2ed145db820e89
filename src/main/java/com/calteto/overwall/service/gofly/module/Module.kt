package com.calteto.overwall.service.gofly.module

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calteto.overwall.common.compat.registerReceiverCompat
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.withContext

/**
 * One task of the gofly service. run does the work; the events it queues are read by the service
 * through onEvent. Receivers registered through receiveBroadcast live until execute returns.
 */
abstract class Module<E>(val service: Service) {
    private val events = Channel<E>(Channel.UNLIMITED)
    private val receivers = mutableListOf<BroadcastReceiver>()

    val onEvent: SelectClause1<E>
        get() = events.onReceive

    protected abstract suspend fun run()

    suspend fun execute() {
        try {
            run()
        } finally {
            withContext(NonCancellable) {
                receivers.forEach { service.unregisterReceiver(it) }
                receivers.clear()
            }
        }
    }

    protected suspend fun enqueueEvent(event: E) {
        events.send(event)
    }

    /**
     * With requireSelf, only intents addressed to this app's package are passed on.
     */
    protected fun receiveBroadcast(
        requireSelf: Boolean = true,
        capacity: Int = Channel.UNLIMITED,
        configure: IntentFilter.() -> Unit,
    ): ReceiveChannel<Intent> {
        val channel = Channel<Intent>(capacity)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent == null) return
                if (requireSelf && intent.`package` != context.packageName) return
                channel.trySend(intent)
            }
        }
        service.registerReceiverCompat(receiver, IntentFilter().apply(configure))
        receivers.add(receiver)
        return channel
    }
}
