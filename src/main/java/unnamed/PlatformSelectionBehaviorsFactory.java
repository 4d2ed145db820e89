/*
 * Acts as a stateless four-argument factory. Each invoke casts its arguments in a fixed order
 * (coroutine context, Android context, selected text type, locale list) and builds a new
 * PlatformSelectionBehaviorsImpl from them, so no instance is shared between calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

/**
 * Creates a {@link PlatformSelectionBehaviorsImpl} from a coroutine context, a context,
 * the selected text type and a locale list.
 */
public final class PlatformSelectionBehaviorsFactory implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // An argument of the wrong type fails here with a ClassCastException before anything is
        // built; a null passes these casts unchecked.
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        Context context = (Context) obj2;
        SelectedTextType selectedTextType = (SelectedTextType) obj3;
        LocaleList localeList = (LocaleList) obj4;
        ProvidableCompositionLocal compositionLocal = PlatformSelectionBehaviors_androidKt.a;
        return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
    }
}
