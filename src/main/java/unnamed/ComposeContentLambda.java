/*
 * Lets one Function2 class stand in for twelve different composable calls, each taking three
 * arguments and a changed mask. A constructor stores the three objects, the mask and a selector.
 * invoke receives the Composer and an ignored int, switches on the selector, casts the stored
 * objects to the chosen target's parameter types and calls it with an updated mask. The selector
 * and the stored types must agree, or invoke fails with a ClassCastException. Every branch ends by
 * returning Unit.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.calteto.overwall.features.main.navigation.GoFlyRoute;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.contact.ContactComponentsKt;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 10 each pick a specific target, and any other value falls
     * through to the TextLinkScope call.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Stores the arguments in the order given; nothing here checks that their types match classId.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes the callback last but stores it in second, so the arguments arrive as first, third,
     * second. The branches that cast second to Function1 read it from that field.
     */
    public ComposeContentLambda(Object first, Object third, Function1 second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and reads obj2 only to unbox it. The positional fields
        // map to different parameter slots for each target, so reordering a cast breaks the
        // matching call.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before updateChangedFlags, so a stored mask of 4 enters as 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the casts follow the target's parameter order directly: first, second,
                // third.
                AccessibilityServiceStateProvider_androidKt.a((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, composer, updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndroidSelectionHandles_androidKt.HandlePopup((OffsetProvider) this.first, (Alignment) this.second, (Function2) this.third, composer, updatedFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, bit 0 is added after updateChangedFlags rather than
                // before. The raw mask is adjusted first, and the result always has bit 0 set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, composer, updatedFlags);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactComponentsKt.InstructionItem((ImageVector) this.first, (MainUiColors) this.second, (String) this.third, composer, updatedFlags);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoreTextFieldKt.a((Modifier) this.first, (TextFieldSelectionManager) this.second, (Function2) this.third, composer, updatedFlags);
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) this.second;
                Function0 function0 = (Function0) this.third;
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // The mask is updated inline in the call, using the same bit-0-first form as most
                // other branches.
                DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) this.third;
                // Here third, not second, fills the second parameter, and the Function1 from
                // second goes last.
                LifecycleEffectKt.a(lifecycleOwner, lifecycleStartStopEffectScope, (Function1) this.second, composer, updatedFlags);
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // third and second are passed in swapped order, so the MainUiColors comes before
                // the callback.
                MainContentKt.RouteItem((GoFlyRoute) this.first, (MainUiColors) this.third, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // A String label comes first, then colors and a Modifier. A null third passes the
                // cast and reaches the target as a null Modifier.
                ServerListContentKt.ServerListLabel((String) this.first, (MainUiColors) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ServerListContentKt.NativeAdItem((NativeAd) this.first, (MainUiColors) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsPreferenceComponentsKt.SettingsSection((String) this.first, (MainUiColors) this.second, (Function3) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Reached for every classId outside 0 to 10. first must be a TextLinkScope and third
            // an Object array.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((TextLinkScope) this.first).a((Object[]) this.third, (Function1) this.second, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
