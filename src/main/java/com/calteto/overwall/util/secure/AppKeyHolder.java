/*
 * Holds one process-wide key from SecureIdentityManager: init derives it lazily, get reads it, and
 * init must run before get or get throws.
 */
package com.calteto.overwall.util.secure;

import android.content.Context;

import com.calteto.overwall.core.security.SecureIdentityManager;

import kotlin.Unit;

public final class AppKeyHolder {
    /**
     * Volatile so the unlocked null test in init sees a key written under the lock by another
     * thread.
     */
    public static volatile byte[] keyBytes;
    public static final AppKeyHolder INSTANCE;
    
    public final byte[] get() {
        byte[] key;
        key = keyBytes;
        if (key != null) {
            return key;
        }
        throw new IllegalStateException("AppKeyHolder not initialized");
    }
    
    public final void init(Context context) throws java.security.NoSuchAlgorithmException {
        context.getClass();
        if (keyBytes != null) {
            return;
        }
        synchronized (this) {
            // Checked again inside the lock so two racing callers don't both derive the key.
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
