/*
 * Serves two callbacks around a TextLinkScope, picked by kind. Kind 0 receives each new
 * TextLayoutResult, and other kinds run as a DisposableEffect body that registers onResult with
 * the scope.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkScopeCallback implements Function1 {
    public final int kind;
    public final TextLinkScope linkScope;
    public final Function1 onResult;

    public TextLinkScopeCallback(TextLinkScope textLinkScope, Function1 function1, int kind) {
        this.kind = kind;
        this.linkScope = textLinkScope;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) arg;
                TextLinkScope textLinkScope = this.linkScope;
                // Both the scope and onResult may be null in this branch; the scope is updated
                // before onResult sees the same layout.
                if (textLinkScope != null) {
                    textLinkScope.setTextLayoutResult(textLayoutResult);
                }
                Function1 function1 = this.onResult;
                if (function1 != null) {
                    function1.invoke(textLayoutResult);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                TextLinkScope textLinkScope2 = this.linkScope;
                // This branch needs a non-null scope. onResult is added to the scope's c
                // collection, and the returned onDispose object, built from the same scope and
                // callback, is what Compose runs when the effect leaves.
                textLinkScope2.c.add(this.onResult);
                return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(textLinkScope2, this.onResult);
        }
    }
}
