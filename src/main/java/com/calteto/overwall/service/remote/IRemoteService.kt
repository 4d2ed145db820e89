package com.calteto.overwall.service.remote

import android.os.IBinder
import android.os.Parcel
import kotlin.reflect.KClass

/**
 * What RemoteService hands out: the gofly manager.
 */
interface IRemoteService {
    fun gofly(): IGoflyManager
}

fun IRemoteService.wrap(): IBinder = this as? IRemoteServiceDelegate ?: IRemoteServiceDelegate(this)

fun IBinder.unwrap(@Suppress("UNUSED_PARAMETER") clazz: KClass<IRemoteService>): IRemoteService = IRemoteServiceProxy(this)

class IRemoteServiceProxy(val binder: IBinder) : IRemoteService {
    override fun gofly(): IGoflyManager {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IRemoteServiceDelegate.DESCRIPTOR)
            binder.transact(IRemoteServiceDelegate.TRANSACTION_gofly, _data, _reply, 0)
            _reply.readException()
            return _reply.readStrongBinder()!!.unwrap(IGoflyManager::class)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }
}
