package com.calteto.overwall.service.util

import android.content.Context
import android.content.Intent
import com.calteto.overwall.common.constants.Intents
import java.util.UUID

private fun Context.sendBroadcastSelf(intent: Intent) {
    sendBroadcast(intent.setPackage(packageName))
}

fun sendGoflyStarted(context: Context) {
    context.sendBroadcastSelf(Intent(Intents.ACTION_GOFLY_STARTED))
}

fun sendGoflyStopped(context: Context) {
    context.sendBroadcastSelf(Intent(Intents.ACTION_GOFLY_STOPPED))
}

/**
 * uuid names the run of ConfigurationModule that loaded the profile.
 */
fun sendProfileLoaded(context: Context, uuid: UUID) {
    context.sendBroadcastSelf(Intent(Intents.ACTION_PROFILE_LOADED).putExtra(Intents.EXTRA_UUID, uuid.toString()))
}

fun sendOverrideChanged(context: Context) {
    context.sendBroadcastSelf(Intent(Intents.ACTION_OVERRIDE_CHANGED))
}
