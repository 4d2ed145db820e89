/*
 * Serves an IGoflyManager over Android Binder by forwarding every interface method to the wrapped
 * delegated instance, while onTransact turns incoming Parcels into those same calls. Each branch
 * of onTransact checks the interface token, reads arguments in the exact order the caller wrote
 * them, calls the matching method and writes the result into the reply. Enums travel as ordinals,
 * booleans as ints and string lists as a count followed by the elements, so both ends must share
 * the same enum order and transaction numbering. The two suspend methods reply through
 * suspendTransaction, and codes not listed here fall through to Binder's default handling.
 */
package com.calteto.overwall.service.remote

import android.os.Binder
import android.os.Parcel
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.core.model.ConfigurationOverride
import com.calteto.overwall.core.model.Provider
import com.calteto.overwall.core.model.ProviderList
import com.calteto.overwall.core.model.ProxyGroup
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.UiConfiguration
import com.github.kr328.kaidl.suspendTransaction

/**
 * Acts both as a Binder for remote callers and as a plain IGoflyManager for local ones; either
 * path ends at delegated, and this class keeps no state of its own besides that reference.
 */
@Suppress("unused", "UNUSED_PARAMETER")
open class IGoflyManagerDelegate(
        private val delegated: IGoflyManager,
) : Binder(), IGoflyManager {
    companion object {
        /**
         * Returned by getInterfaceDescriptor and checked by enforceInterface in every branch, so
         * the calling side must write exactly this token.
         */
        val DESCRIPTOR = "com.calteto.overwall.service.remote.IGoflyManager"

        /**
         * Codes are positional offsets from FIRST_CALL_TRANSACTION, which is 1, so
         * queryTunnelState is 1 and queryProviders is 7; inserting or reordering an entry shifts
         * every later code and breaks callers built with the old numbering.
         */
        val TRANSACTION_queryTunnelState = FIRST_CALL_TRANSACTION + 0
        val TRANSACTION_queryTrafficTotal = FIRST_CALL_TRANSACTION + 1
        val TRANSACTION_queryTrafficNow = FIRST_CALL_TRANSACTION + 2
        val TRANSACTION_queryProxyGroupNames = FIRST_CALL_TRANSACTION + 3
        val TRANSACTION_queryProxyGroup = FIRST_CALL_TRANSACTION + 4
        val TRANSACTION_queryConfiguration = FIRST_CALL_TRANSACTION + 5
        val TRANSACTION_queryProviders = FIRST_CALL_TRANSACTION + 6
        val TRANSACTION_patchSelector = FIRST_CALL_TRANSACTION + 7
        val TRANSACTION_healthCheck = FIRST_CALL_TRANSACTION + 8
        val TRANSACTION_updateProvider = FIRST_CALL_TRANSACTION + 9
        val TRANSACTION_queryOverride = FIRST_CALL_TRANSACTION + 10
        val TRANSACTION_patchOverride = FIRST_CALL_TRANSACTION + 11
        val TRANSACTION_clearOverride = FIRST_CALL_TRANSACTION + 12
        val TRANSACTION_setLogObserver = FIRST_CALL_TRANSACTION + 13
    }

    /**
     * Each override passes its arguments and result through unchanged, so behaviour and failures
     * come from delegated.
     */
    override fun queryTunnelState(): TunnelState {
        return delegated.queryTunnelState()
    }

    override fun queryTrafficTotal(): Long {
        return delegated.queryTrafficTotal()
    }

    override fun queryTrafficNow(): Long {
        return delegated.queryTrafficNow()
    }

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> {
        return delegated.queryProxyGroupNames(excludeNotSelectable)
    }

    override fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup {
        return delegated.queryProxyGroup(name, proxySort)
    }

    override fun queryConfiguration(): UiConfiguration {
        return delegated.queryConfiguration()
    }

    override fun queryProviders(): ProviderList {
        return delegated.queryProviders()
    }

    override fun patchSelector(group: String, selected: String): Boolean {
        return delegated.patchSelector(group, selected)
    }

    /**
     * Reached remotely only from inside the suspendTransaction block in onTransact, because it
     * cannot run on the Binder thread directly.
     */
    override suspend fun healthCheck(group: String) {
        delegated.healthCheck(group)
    }

    override suspend fun updateProvider(type: Provider.Type, name: String) {
        delegated.updateProvider(type, name)
    }

    override fun queryOverride(slot: Gofly.OverrideSlot): ConfigurationOverride {
        return delegated.queryOverride(slot)
    }

    override fun patchOverride(slot: Gofly.OverrideSlot, configuration: ConfigurationOverride) {
        delegated.patchOverride(slot, configuration)
    }

    override fun clearOverride(slot: Gofly.OverrideSlot) {
        delegated.clearOverride(slot)
    }

    /**
     * A null observer is passed through as is, which is what onTransact sends when the caller's
     * flag int is 0.
     */
    override fun setLogObserver(observer: ILogObserver?) {
        delegated.setLogObserver(observer)
    }

    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    /**
     * Returns true once a known code has been handled; every known branch first returns false when
     * reply is null, since each one writes at least writeNoException into it.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_queryTunnelState -> {
                if (reply == null) return false

                // Throws SecurityException when the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR)

                val failure = queryTunnelState()

                reply.writeNoException()
                // The Parcelable writes itself with flags 0 directly after the no-exception
                // header, which is the order the caller reads back.
                failure.writeToParcel(reply, 0)
                return true
            }
            TRANSACTION_queryTrafficTotal -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val failure = queryTrafficTotal()

                reply.writeNoException()
                reply.writeLong(failure)
                return true
            }
            TRANSACTION_queryTrafficNow -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val failure = queryTrafficNow()

                reply.writeNoException()
                reply.writeLong(failure)
                return true
            }
            TRANSACTION_queryProxyGroupNames -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                // The boolean arrives as an int, where 1 gives true and 0 gives false.
                val arg0 = data.readInt() != 0
                val failure = queryProxyGroupNames(arg0)

                reply.writeNoException()
                // The size goes first so the reader knows how many strings follow; for example
                // ["A", "B"] becomes 2, "A", "B", and an empty list writes only 0.
                reply.writeInt(failure.size)
                failure.forEach { reply.writeString(it) }
                return true
            }
            TRANSACTION_queryProxyGroup -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                // The !! throws NullPointerException if the caller wrote a null string.
                val arg0 = data.readString()!!
                // The int is used as an index into ProxySort.values(), so an index outside the
                // enum throws ArrayIndexOutOfBoundsException.
                val arg1 = ProxySort.values()[data.readInt()]
                val failure = queryProxyGroup(arg0, arg1)

                reply.writeNoException()
                failure.writeToParcel(reply, 0)
                return true
            }
            TRANSACTION_queryConfiguration -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val failure = queryConfiguration()

                reply.writeNoException()
                failure.writeToParcel(reply, 0)
                return true
            }
            TRANSACTION_queryProviders -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val failure = queryProviders()

                reply.writeNoException()
                failure.writeToParcel(reply, 0)
                return true
            }
            TRANSACTION_patchSelector -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val arg0 = data.readString()!!
                val arg1 = data.readString()!!
                val failure = patchSelector(arg0, arg1)

                reply.writeNoException()
                // Encoded as 1 for true and 0 for false, matching the int decoding used for
                // incoming booleans.
                reply.writeInt(if (failure) 1 else 0)
                return true
            }
            TRANSACTION_healthCheck -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val arg0 = data.readString()!!
                // The block runs on the reply Parcel, calling healthCheck first and writing the
                // no-exception header only after it returns, so success is reported only for a
                // finished check.
                data.suspendTransaction(reply) {
                    healthCheck(arg0)

                    writeNoException()
                }
                return true
            }
            TRANSACTION_updateProvider -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                // The provider type is read before the name, mirroring the order of
                // updateProvider's parameters.
                val arg0 = Provider.Type.values()[data.readInt()]
                val arg1 = data.readString()!!
                // Same reply pattern as healthCheck: the header is written only after
                // updateProvider completes.
                data.suspendTransaction(reply) {
                    updateProvider(arg0, arg1)

                    writeNoException()
                }
                return true
            }
            TRANSACTION_queryOverride -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                // The slot ordinal indexes Gofly.OverrideSlot.values(), so both sides must declare
                // the slots in the same order.
                val arg0 = Gofly.OverrideSlot.values()[data.readInt()]
                val failure = queryOverride(arg0)

                reply.writeNoException()
                failure.writeToParcel(reply, 0)
                return true
            }
            TRANSACTION_patchOverride -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val arg0 = Gofly.OverrideSlot.values()[data.readInt()]
                // CREATOR reads the override body that follows the slot int, so the slot must be
                // read first or the body would be misparsed.
                val arg1 = ConfigurationOverride.CREATOR.createFromParcel(data)
                patchOverride(arg0, arg1)

                // The reply carries only the no-exception header, since patchOverride returns
                // nothing.
                reply.writeNoException()
                return true
            }
            TRANSACTION_clearOverride -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                val arg0 = Gofly.OverrideSlot.values()[data.readInt()]
                clearOverride(arg0)

                reply.writeNoException()
                return true
            }
            TRANSACTION_setLogObserver -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)

                // A flag int precedes the binder; 0 means no observer and no binder is read, while
                // any other value reads the binder and passes it to unwrap with ILogObserver as
                // the target.
                val arg0 = if (data.readInt() != 0) data.readStrongBinder()!!.unwrap(ILogObserver::class) else null
                setLogObserver(arg0)

                reply.writeNoException()
                return true
            }
        }

        // Leaves standard codes such as interface queries to Binder, which returns false for codes
        // it does not know.
        return super.onTransact(code, data, reply, flags)
    }
}
