/*
 * Base for a Binder proxy to the advertising-ID service: zza starts a request parcel with the
 * interface token, callers write their arguments, and zzb sends it and returns the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    public final IBinder b;
    
    public zza(IBinder binder, String interfaceDescriptor) {
        super();
        this.b = binder;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.b;
    }
    
    public final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }
    
    /**
     * The request parcel is always recycled here; the returned reply belongs to the caller, who
     * must recycle it, while on a RuntimeException it is recycled here before rethrowing.
     */
    public final Parcel zzb(int transactionCode, Parcel requestParcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.b.transact(transactionCode, requestParcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            requestParcel.recycle();
        }
        return reply;
    }
}
