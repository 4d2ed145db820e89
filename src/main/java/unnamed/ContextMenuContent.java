/*
 * Packs five different Compose restart calls into one Function2, with kind, fixed by whichever
 * constructor was used, choosing the call invoke makes: 0 calls
 * ProvidePlatformTextContextMenuToolbar, 1 ContextMenuColumnBuilder, 2 ContextMenuColumn, 3
 * LazyLayoutItemContentFactoryKt.a and 4 LazyLayoutPinnableItem. The three Object fields hold
 * different types per kind, so the casts in invoke hold only for the kind the matching constructor
 * set. Every branch casts the first argument to Composer, unboxes and drops the Integer, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuContent implements Function2 {

    /**
     * For kinds 0 to 2 changedFlags is the changed word and otherFlags the defaults mask; kinds 3
     * and 4 instead pass changedFlags as a plain int argument and treat otherFlags as the changed
     * word.
     */
    public final int changedFlags;
    /**
     * modifier, value and content are typed Object because their contents vary by kind; for
     * example value is a Function1 in kinds 0 and 1, a ContextMenuColors in kind 2, a plain Object
     * in kind 3 and a LazyLayoutPinnedItemList in kind 4.
     */
    public final Object content;
    public final int kind;
    public final Object modifier;
    public final int otherFlags;
    public final Object value;

    /**
     * Kind 0 stores the modifier, the Function1 in value and the Function2 in content.
     */
    public ContextMenuContent(Modifier modifier, Function1 function1, Function2 function2, int changedFlags, int otherFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = function1;
        this.content = function2;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                Function1<Function2<? super Composer, ? super Integer, Unit>, Unit> function1 = ((Function1) this.value);
                Function2 function2 = (Function2) this.content;
                ((Integer) changed).intValue();
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, function1, function2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.otherFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.content;
                Function1 function12 = (Function1) this.value;
                ((Integer) changed).intValue();
                PopupProperties popupProperties = ContextMenuUiKt.a;
                ContextMenuUiKt.ContextMenuColumnBuilder(modifier2, contextMenuColors, function12, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.otherFlags);
                return Unit.INSTANCE;
            case 2:
                ContextMenuColors contextMenuColors2 = (ContextMenuColors) this.value;
                Modifier modifier3 = (Modifier) this.modifier;
                Function3 function3 = (Function3) this.content;
                ((Integer) changed).intValue();
                PopupProperties popupProperties2 = ContextMenuUiKt.a;
                ContextMenuUiKt.ContextMenuColumn(contextMenuColors2, modifier3, function3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.otherFlags);
                return Unit.INSTANCE;
            // Here bit 0 goes on otherFlags because changedFlags is passed through as the call's
            // int argument, not as change flags.
            case 3:
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) this.modifier;
                Object obj = this.value;
                ((Integer) changed).intValue();
                LazyLayoutItemContentFactoryKt.a(lazyLayoutItemProvider, obj, this.changedFlags, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.otherFlags | 1));
                return Unit.INSTANCE;
            // Kind 4, and any other value: modifier holds an untyped Object passed first,
            // changedFlags the int passed second, with otherFlags again acting as the changed
            // word.
            default:
                int i = this.changedFlags;
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList) this.value;
                Function2 function22 = (Function2) this.content;
                ((Integer) changed).intValue();
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.modifier, i, lazyLayoutPinnedItemList, function22, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.otherFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 constructor; content is an untyped Object and is passed on uncast, unlike in every
     * other kind.
     */
    public ContextMenuContent(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj, int i, Object content, int i2) {
        this.kind = 3;
        this.modifier = lazyLayoutItemProvider;
        this.value = obj;
        this.changedFlags = i;
        this.content = content;
        this.otherFlags = i2;
    }

    /**
     * Kinds 1 and 2 take colors, modifier and a lambda in different orders and types and store
     * ContextMenuColors in different fields (content for kind 1, value for kind 2), so Java
     * selects the kind by overload resolution on parameter order and types.
     */
    public ContextMenuContent(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int changedFlags, int otherFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = contextMenuColors;
        this.value = function1;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public ContextMenuContent(ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, int changedFlags, int otherFlags) {
        this.kind = 2;
        this.value = contextMenuColors;
        this.modifier = modifier;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Kind 4 constructor; its first parameter is an untyped Object stored in the field named
     * modifier and later handed to LazyLayoutPinnableItem as its first argument.
     */
    public ContextMenuContent(Object obj, int i, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2 function2, int i2) {
        this.kind = 4;
        this.modifier = obj;
        this.changedFlags = i;
        this.value = lazyLayoutPinnedItemList;
        this.content = function2;
        this.otherFlags = i2;
    }
}
