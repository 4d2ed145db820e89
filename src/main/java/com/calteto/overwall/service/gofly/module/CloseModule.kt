/*
 * Waits for one stop-request broadcast, logs it and enqueues RequestClose, and run then returns,
 * so this module reads no later stop requests.
 */
package com.calteto.overwall.service.gofly.module

import android.app.Service

import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.common.log.Log

class CloseModule(service: Service) : Module<CloseModule.RequestClose>(service) {
    object RequestClose

    override suspend fun run() {
        val closeRequests = receiveBroadcast { addAction(Intents.ACTION_GOFLY_REQUEST_STOP) }
        closeRequests.receive()
        Log.d("User request close")
        enqueueEvent(RequestClose)
    }
}
