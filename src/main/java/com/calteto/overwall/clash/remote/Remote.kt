package com.calteto.overwall.clash.remote

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.calteto.overwall.core.application.GoFlyApplication
import com.calteto.overwall.service.RemoteService
import com.calteto.overwall.service.remote.IRemoteService
import com.calteto.overwall.service.remote.unwrap
import kotlinx.coroutines.CompletableDeferred

/**
 * The app's binding to RemoteService, made on first use and kept for the life of the process.
 */
object Remote {
    private var remote: CompletableDeferred<IRemoteService>? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            synchronized(this@Remote) {
                remote?.takeIf { !it.isCompleted } ?: CompletableDeferred<IRemoteService>().also { remote = it }
            }.complete(service.unwrap(IRemoteService::class))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(this@Remote) {
                remote = CompletableDeferred()
            }
        }
    }

    /**
     * Waits until RemoteService is bound.
     */
    suspend fun service(): IRemoteService {
        val deferred = synchronized(this) {
            remote ?: CompletableDeferred<IRemoteService>().also {
                remote = it
                val context = GoFlyApplication.application
                context.bindService(Intent(context, RemoteService::class.java), connection, Context.BIND_AUTO_CREATE)
            }
        }
        return deferred.await()
    }
}
