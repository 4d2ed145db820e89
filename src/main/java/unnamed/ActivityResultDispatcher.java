/*
 * Delivers an activity result to a registry as a Runnable, with the delivery path chosen by kind.
 * Kind 0 forwards the value of a result that is already available, kind 1 reports a failed
 * intent-sender launch as a cancelled result, and any other kind hands the raw result to the
 * listener held by a DeviceProfileWriter. The registry and the result are stored as Object, so
 * each branch casts them, and a mismatch with the kind throws ClassCastException when run() is
 * called.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultDispatcher implements Runnable {
    public final int requestCode;
    public final Object registry;
    public final Object result;
    public final int kind;

    public ActivityResultDispatcher(final int requestCode, final Object registry, final Object result, final int kind) {
        this.kind = kind;
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reading this static field forces the registry class to be initialized before
                // dispatch; the value itself is unused.
                final int registryClassValue = ComponentActivity$activityResultRegistry$1.j;
                ((ComponentActivity$activityResultRegistry$1)this.registry).dispatchResult(this.requestCode, ((ActivityResultContract.SynchronousResult)this.result).getValue());
                return;
            }
            case 1: {
                final IntentSender.SendIntentException exception = (IntentSender.SendIntentException)this.result;
                final int registryClassValue = ComponentActivity$activityResultRegistry$1.j;
                ((ComponentActivity$activityResultRegistry$1)this.registry).dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default: {
                ((DeviceProfileWriter)this.registry).c.onResultReceived(this.requestCode, this.result);
                return;
            }
        }
    }
}
