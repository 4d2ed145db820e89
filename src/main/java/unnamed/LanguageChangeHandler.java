/*
 * Reacts to a language choice in three steps. It updates a Compose state holder, saves the choice
 * in the ServiceStore, and then restarts the nearest Activity found by unwrapping the Context.
 * Both the state and the store are written before recreate is called, so each already holds the
 * new value when the activity is rebuilt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.MutableState;

import com.calteto.overwall.service.store.ServiceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageChangeHandler implements Function1 {
    // Both variants store the chosen language and recreate the hosting activity.
    public final int selector;
    public final ServiceStore serviceStore;
    public final Context context;
    public final MutableState languageState;

    public LanguageChangeHandler(ServiceStore serviceStore, Context context, MutableState languageState, int selector) {
        this.selector = selector;
        this.serviceStore = serviceStore;
        this.context = context;
        this.languageState = languageState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context base;
        // A non-String argument throws ClassCastException here, before any state changes.
        String language = (String)obj;
        int selector = this.selector;
        switch (selector) {
            case 0:
                this.languageState.setValue(language);
                this.serviceStore.setLanguage(language);
                base = this.context;
                // Walks down the ContextWrapper chain until it finds an Activity. If the chain
                // reaches a Context that is not a wrapper first, nothing is recreated and no error
                // is raised.
                while (base instanceof ContextWrapper) {
                    if (base instanceof Activity) {
                        ((Activity) base).recreate();
                        break;
                    }
                    base = ((ContextWrapper) base).getBaseContext();
                }
                break;
            default:
                this.languageState.setValue(language);
                this.serviceStore.setLanguage(language);
                base = this.context;
                while (base instanceof ContextWrapper) {
                    if (base instanceof Activity) {
                        ((Activity) base).recreate();
                        break;
                    }
                    base = ((ContextWrapper) base).getBaseContext();
                }
        }
        return Unit.INSTANCE;
    }
}
