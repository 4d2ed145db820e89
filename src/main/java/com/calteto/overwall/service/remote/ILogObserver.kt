package com.calteto.overwall.service.remote

import android.os.IBinder
import android.os.Parcel
import com.calteto.overwall.core.model.LogMessage
import kotlin.reflect.KClass

/**
 * Receives the core's log lines, called back from the service.
 */
interface ILogObserver {
    fun newItem(message: LogMessage)
}

fun ILogObserver.wrap(): IBinder = this as? ILogObserverDelegate ?: ILogObserverDelegate(this)

fun IBinder.unwrap(@Suppress("UNUSED_PARAMETER") clazz: KClass<ILogObserver>): ILogObserver = ILogObserverProxy(this)

class ILogObserverProxy(val binder: IBinder) : ILogObserver {
    override fun newItem(message: LogMessage) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(ILogObserverDelegate.DESCRIPTOR)
            message.writeToParcel(_data, 0)
            binder.transact(ILogObserverDelegate.TRANSACTION_newItem, _data, _reply, 0)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }
}
