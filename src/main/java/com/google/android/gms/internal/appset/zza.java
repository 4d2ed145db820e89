/*
 * Base for a Binder proxy to the app-set service: zza opens a request parcel with the interface
 * token, and zzb sends it and checks the reply for a remote exception.
 */
package com.google.android.gms.internal.appset;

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
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        return parcel;
    }
    
    /**
     * Nothing is returned, so both parcels are recycled in finally whether the call succeeds or
     * throws.
     */
    public final void zzb(int transactionCode, Parcel request) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.b.transact(1, request, parcel, 0);
            parcel.readException();
        } finally {
            request.recycle();
            parcel.recycle();
        }
    }
}
