/*
 * Supplies fixed default values on demand through one Function0 class, whose int id, set at
 * construction, picks the value that invoke returns. The values include Compose defaults (null,
 * zero offsets and dimensions, default shapes, typography, text style and selection colours), Unit
 * and Boolean results, calls into several library and app helpers, a random number and a window
 * layout backend. Nothing is cached here, so every invoke builds or fetches its value again, and a
 * caller that wants one shared instance must keep the first result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend;

import com.calteto.overwall.core.model.TunnelState;
import com.calteto.overwall.service.gofly.module.TunModule;
import com.google.firebase.sessions.SessionData;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.network.util.UtilsKt;
import io.ktor.util.StatelessHmacNonceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction; any value not matched by
     * cases 0 to 24, negative ones included, falls through to the window-backend branch.
     */
    public final int id;

    public DefaultValueProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ProvidableCompositionLocal local = SelectionRegistrarKt.a;
                return null;
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SessionData.a();
            case 3:
                return Unit.INSTANCE;
            case 4: {
                ProvidableCompositionLocal local = ShapesKt.a_2;
                // The mask 31 has all five low bits set, so each of the five null shape arguments
                // takes its default.
                return new Shapes(null, null, null, null, null, 31, null);
            }
            case 5:
                return Boolean.FALSE;
            case 6:
                return SpanStyleKt.d;
            case 7:
                return StatelessHmacNonceManager.a();
            case 8:
                return StatelessHmacNonceManager.b();
            case 9: {
                ProvidableCompositionLocal local = SurfaceKt.a;
                // Zero comes back as a boxed Dp so that it can pass through the Object return
                // type.
                return Dp.box_impl(Dp.constructor_impl(0.0f));
            }
            case 10: {
                ProvidableCompositionLocal local = TextContextMenuProviderKt.a;
                return null;
            }
            case 11: {
                ProvidableCompositionLocal local = TextKt.a;
                return TypographyTokensKt.getDefaultTextStyle();
            }
            case 12:
                // Cases 12 and 13 return the same boxed zero IntOffset.
                return IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
            case 13:
                return IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
            case 14: {
                ProvidableCompositionLocal local = TextSelectionColorsKt.a;
                return DefaultTextSelectionColors_androidKt.getDefaultTextSelectionColors();
            }
            case 15:
                // nextInt(199) yields 0 to 198, so the result lies in 1 to 199; for example, a
                // draw of 0 gives 1 and a draw of 198 gives 199.
                return Integer.valueOf(TunModule.random.nextInt(199) + 1);
            case 16:
                return TunnelState.createLazyValue();
            case 17:
                return TunnelState.Mode.createLazyValue();
            case 18: {
                ProvidableCompositionLocal local = TypographyKt.a_2;
                // The mask 32767 is fifteen set bits, one for each null argument, so every style
                // in this Typography keeps its default.
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 32767, null);
            }
            case 19:
                return UnlimitedCacheStorage.b();
            case 20:
                return UnlimitedCacheStorage.c();
            case 21:
                return UnlimitedStorage.b();
            case 22:
                return UnlimitedStorage.c();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return UtilsKt.a();
            default: {
                // Tries to build an extension-backed window backend and returns null whenever any
                // step can't supply one, including when a Throwable is caught.
                WindowInfoTracker.Companion tracker = WindowInfoTracker.Companion.a;
                WindowBackend windowBackend = null;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    // Without a class loader no component provider can be made, so this branch
                    // ends by returning null.
                    if (classLoader != null) {
                        provider = new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent windowLayoutComponent = provider.getWindowLayoutComponent();
                        // A null layout component also leaves the backend null.
                        if (windowLayoutComponent != null) {
                            windowBackend = ExtensionWindowBackend.Companion.newInstance(windowLayoutComponent, new ConsumerAdapter(classLoader));
                        }
                    }
                } catch (Throwable unused) {
                    // no extension backend when the window extensions can't be loaded
                }
                // The result is either the extension backend or null, so callers have to handle
                // null.
                return windowBackend;
            }
        }
    }
}
