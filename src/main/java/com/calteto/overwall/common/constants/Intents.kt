package com.calteto.overwall.common.constants

/**
 * Broadcast actions between the app and its gofly service. Senders set the app's own package on
 * every intent, and receivers drop intents of any other package.
 */
object Intents {
    private const val packageName = "com.calteto.overwall"

    val ACTION_GOFLY_STARTED = "$packageName.intent.action.GOFLY_STARTED"
    val ACTION_GOFLY_STOPPED = "$packageName.intent.action.GOFLY_STOPPED"
    val ACTION_GOFLY_REQUEST_STOP = "$packageName.intent.action.GOFLY_REQUEST_STOP"
    val ACTION_PROFILE_CHANGED = "$packageName.intent.action.PROFILE_CHANGED"
    val ACTION_PROFILE_LOADED = "$packageName.intent.action.PROFILE_LOADED"
    val ACTION_OVERRIDE_CHANGED = "$packageName.intent.action.OVERRIDE_CHANGED"

    val EXTRA_UUID = "$packageName.intent.extra.UUID"
}
