/*
 * Function1 tied to an AndroidTextContextMenuToolbarProvider, acting in one of three roles chosen
 * by variant: running a task on the thread of the provider's view, invalidating the provider's
 * current ActionMode, or serving as the body of a DisposableEffect that starts the provider and
 * hands back the object Compose keeps for disposal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarCallback implements Function1 {
    public final int variant;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuToolbarCallback(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int variant) {
        this.variant = variant;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Runs the task right away on the view's looper, otherwise posts it there.
                Function0 function = (Function0) obj;
                View view = this.provider.a;
                Handler handler = view.getHandler();
                // If the view has no handler the left side is null, so the task runs inline only
                // when the calling thread also has no looper; otherwise nothing is posted and the
                // task is skipped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new InvokeRunnable(2, function));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = this.provider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            default:
                // The scope argument is only cast; start() runs before the dispose object is built
                // around the same provider.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                this.provider.start();
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(this.provider);
        }
    }
}
