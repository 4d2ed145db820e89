package com.calteto.overwall.service.gofly.module

import android.app.Service

import com.calteto.overwall.common.log.Log

import unnamed.MultiCaseFunction1

class CloseModule(service: Service) : Module<CloseModule.RequestClose>(service) {
    object RequestClose

    override suspend fun run() {
        val closeRequests = receiveBroadcast(configure = MultiCaseFunction1(4))
        // Only the first close broadcast is handled. run returns after queueing RequestClose.
        closeRequests.receive()
        Log.d("User request close")
        enqueueEvent(RequestClose)
    }
}
