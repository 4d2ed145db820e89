/*
 * Server-side binder for ILogObserver that decodes incoming log-message transactions and forwards
 * each one to the wrapped observer. It answers descriptor queries with its own DESCRIPTOR.
 */
package com.calteto.overwall.service.remote

import android.os.Binder
import android.os.Parcel
import com.calteto.overwall.core.model.LogMessage

open class ILogObserverDelegate(val observer: ILogObserver) : Binder(), ILogObserver {
    companion object {
        val DESCRIPTOR = "com.calteto.overwall.service.remote.ILogObserver"

        val TRANSACTION_newItem = 1

    }
    override fun newItem(message: LogMessage) =
        observer.newItem(message)

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_newItem -> {
                // A call without a reply parcel is reported as not handled.
                reply ?: return false
                data.enforceInterface(DESCRIPTOR)
                // The message is read right after the interface check.
                newItem(LogMessage.CREATOR.createFromParcel(data))
                reply.writeNoException()
                return true
            }
        }

        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    override fun getInterfaceDescriptor() =
        DESCRIPTOR
}
