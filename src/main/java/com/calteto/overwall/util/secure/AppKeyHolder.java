package com.calteto.overwall.util.secure;

import android.content.Context;

import kotlin.Unit;

import unnamed.MultiFunctionAdapter;

public final class AppKeyHolder {
    public static volatile byte[] keyBytes;
    public static final AppKeyHolder INSTANCE;
    
    public final byte[] get() {
        byte[] key;
        key = keyBytes;
        if (key != null) {
            return key;
        }
        MultiFunctionAdapter.failIllegalState("AppKeyHolder not initialized");
        return null;
    }
    
    public final void init(Context context) {
        context.getClass();
        if (keyBytes != null) {
            return;
        }
        synchronized (this) {
            if (keyBytes == null) {
                keyBytes = new SecureIdentityManager(context).generateDeterministicKey();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
    
    static {
        INSTANCE = new AppKeyHolder();
    }
}
