/*
 * Server-side binder for IRemoteService. It answers the single gofly transaction by calling the
 * wrapped service and sending the returned manager back as a binder.
 */
package com.calteto.overwall.service.remote

import android.os.Binder
import android.os.Parcel

open class IRemoteServiceDelegate(val service: IRemoteService) : Binder(), IRemoteService {
    companion object {
        val DESCRIPTOR = "com.calteto.overwall.service.remote.IRemoteService"

        val TRANSACTION_gofly = 1

    }
    override fun gofly(): IGoflyManager =
        service.gofly()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_gofly -> {
                reply ?: return false
                data.enforceInterface(DESCRIPTOR)
                val _result = gofly()
                reply.writeNoException()
                // The binder is written after writeNoException, which matches the caller reading
                // the exception header before the result.
                reply.writeStrongBinder(_result.wrap())
                return true
            }
        }

        return super.onTransact(code, data, reply, flags)
    }

    override fun getInterfaceDescriptor() =
        DESCRIPTOR
}
