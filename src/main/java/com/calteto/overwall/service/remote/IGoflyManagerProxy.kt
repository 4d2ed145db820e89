/*
 * Client-side Binder proxy that turns each IGoflyManager call into one transaction on the wrapped
 * binder. Every method follows the same sequence. It takes two pooled parcels, writes the
 * IGoflyManagerDelegate descriptor token and then the arguments in a fixed order, and sends the
 * call with the matching TRANSACTION_ code. It then rethrows any remote exception, decodes the
 * reply, and recycles both parcels. The argument order, the enum ordinals and the reply layout
 * must match what the receiving side reads and writes, field for field. Two calls, healthCheck and
 * updateProvider, are suspend functions and go through suspendTransact instead of the blocking
 * transact.
 */
package com.calteto.overwall.service.remote

import android.os.IBinder
import android.os.Parcel
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.core.model.ConfigurationOverride
import com.calteto.overwall.core.model.Provider
import com.calteto.overwall.core.model.ProviderList
import com.calteto.overwall.core.model.ProxyGroup
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.UiConfiguration
import com.github.kr328.kaidl.suspendTransact

/**
 * Wraps a binder obtained from the remote side. The proxy keeps no state of its own, so every call
 * goes straight to that binder.
 */
class IGoflyManagerProxy(val binder: IBinder) : IGoflyManager {
    override fun clearOverride(slot: Gofly.OverrideSlot) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            // The slot travels as its ordinal, so ordinal 0 means the first OverrideSlot constant
            // on both ends. Reordering the enum constants changes which slot the receiver acts on.
            _data.writeInt(slot.ordinal)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_clearOverride, _data, _reply, 0)
            // Rethrows an exception the remote side reported. It must be read before any result
            // value, because the exception header comes first in the reply.
            _reply.readException()
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws. Neither parcel may be touched after this point.
            _data.recycle()
            _reply.recycle()
        }
    }

    override suspend fun healthCheck(group: String) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            _data.writeString(group)
            // Issued through suspendTransact with no flags argument, which is why this method is a
            // suspend function.
            binder.suspendTransact(IGoflyManagerDelegate.TRANSACTION_healthCheck, _data, _reply)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun patchOverride(slot: Gofly.OverrideSlot, override: ConfigurationOverride) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            _data.writeInt(slot.ordinal)
            // The override's fields follow directly after the slot int, written with flags 0.
            override.writeToParcel(_data, 0)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_patchOverride, _data, _reply, 0)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun patchSelector(groupName: String, name: String): Boolean {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            _data.writeString(groupName)
            _data.writeString(name)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_patchSelector, _data, _reply, 0)
            _reply.readException()
            // The boolean comes back as an int, and any nonzero value counts as true.
            return _reply.readInt() != 0
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryConfiguration(): UiConfiguration {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryConfiguration, _data, _reply, 0)
            _reply.readException()
            // The object is built from the reply's current position, just past the exception
            // header. This happens before the finally block recycles the parcel.
            return UiConfiguration.CREATOR.createFromParcel(_reply)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryOverride(slot: Gofly.OverrideSlot): ConfigurationOverride {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            _data.writeInt(slot.ordinal)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryOverride, _data, _reply, 0)
            _reply.readException()
            return ConfigurationOverride.CREATOR.createFromParcel(_reply)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryProviders(): ProviderList {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryProviders, _data, _reply, 0)
            _reply.readException()
            return ProviderList.CREATOR.createFromParcel(_reply)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            _data.writeString(name)
            // The sort mode is sent as its ordinal, so the receiver's ProxySort must have the same
            // constant order.
            _data.writeInt(proxySort.ordinal)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryProxyGroup, _data, _reply, 0)
            _reply.readException()
            return ProxyGroup.CREATOR.createFromParcel(_reply)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            // Booleans are encoded as 1 for true and 0 for false.
            _data.writeInt(if (excludeNotSelectable) 1 else 0)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryProxyGroupNames, _data, _reply, 0)
            _reply.readException()
            // The list arrives as a count followed by that many strings. For example, a count of 2
            // leads to exactly two readString calls.
            val _size = _reply.readInt()
            val _list = ArrayList<String>(_size)
            repeat(_size) {
                // A null element in the reply makes the !! operator throw a NullPointerException.
                _list += _reply.readString()!!
            }
            return _list
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryTrafficNow(): Long {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryTrafficNow, _data, _reply, 0)
            _reply.readException()
            // The reply holds a single long after the exception header.
            return _reply.readLong()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryTrafficTotal(): Long {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryTrafficTotal, _data, _reply, 0)
            _reply.readException()
            return _reply.readLong()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun queryTunnelState(): TunnelState {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            binder.transact(IGoflyManagerDelegate.TRANSACTION_queryTunnelState, _data, _reply, 0)
            _reply.readException()
            return TunnelState.CREATOR.createFromParcel(_reply)
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun setLogObserver(observer: ILogObserver?) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            // A marker int tells the receiver whether a binder follows. A value of 1 is followed
            // by the observer's wrapped binder, while 0 means no observer and nothing more is
            // written.
            if (observer != null) {
                _data.writeInt(1)
                _data.writeStrongBinder(observer.wrap())
            } else {
                _data.writeInt(0)
            }
            binder.transact(IGoflyManagerDelegate.TRANSACTION_setLogObserver, _data, _reply, 0)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override suspend fun updateProvider(type: Provider.Type, name: String) {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken(IGoflyManagerDelegate.DESCRIPTOR)
            // The provider type is sent as its ordinal, followed by the name string.
            _data.writeInt(type.ordinal)
            _data.writeString(name)
            binder.suspendTransact(IGoflyManagerDelegate.TRANSACTION_updateProvider, _data, _reply)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

}
