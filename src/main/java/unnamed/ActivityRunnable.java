/*
 * Wraps one of two actions on a ComponentActivity as a Runnable, chosen by kind, so the action can
 * run later against the same activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        // Kind 0 passes the activity to the static ComponentActivity.d, and any other kind calls
        // invalidateMenu on it.
        switch (this.kind) {
            case 0:
                ComponentActivity.d(this.activity);
                return;
            default:
                int staticValue = ComponentActivity.b;
                this.activity.invalidateMenu();
                return;
        }
    }
}
