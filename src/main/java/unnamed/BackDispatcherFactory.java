/*
 * Builds, on each invoke, a back-navigation object for the stored ComponentDialog. Kind 0 creates
 * a DirectNavigationEventInput and adds it to the dialog's navigation event dispatcher. Any other
 * kind returns a new OnBackPressedDispatcher whose fallback is a ComponentDialogRunnable built
 * with the dialog and code 3.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class BackDispatcherFactory implements Function0 {
    public final int kind;
    public final ComponentDialog dialog;

    public BackDispatcherFactory(ComponentDialog componentDialog, int i) {
        this.kind = i;
        this.dialog = componentDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComponentDialog componentDialog = this.dialog;
        switch (i) {
            case 0:
                int dialogConstant = ComponentDialog.f;
                DirectNavigationEventInput input = new DirectNavigationEventInput();
                // The input is registered before it is returned, so the caller gets an input
                // already attached to this dialog's dispatcher. Each invoke adds another input.
                componentDialog.getNavigationEventDispatcher().addInput(input);
                return input;
            default:
                int dialogConstant2 = ComponentDialog.f;
                return new OnBackPressedDispatcher(new ComponentDialogRunnable(componentDialog, 3));
        }
    }
}
