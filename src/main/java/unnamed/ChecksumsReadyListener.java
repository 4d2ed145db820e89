/*
 * Receives the platform's checksums-ready callback and forwards the reported checksum list,
 * together with the completer given at construction, to qg.a.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumsReadyListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
    public final void onChecksumsReady(List list) {
        ads_mobile_sdk.qg.a(this.completer, list);
    }
}
