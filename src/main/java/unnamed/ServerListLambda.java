/*
 * Replays one ServerNodeRow call for a server entry. The proxy, selection flag, colours, click
 * callback and modifier fixed at construction are passed again, along with the Composer given to
 * invoke. The int argument to invoke is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.core.model.Proxy;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListLambda implements Function2 {
    // The lambda is extracted to class
    public final Modifier modifier;

    public final boolean isSelected;

    public final Function0 onClick;

    public final MainUiColors colors;

    public final Proxy proxy;

    /**
     * changedBits gets bit 0 set and goes through updateChangedFlags before the call; extraBits is
     * passed on as stored.
     */
    public final int changedBits, extraBits;

    /**
     * The constructor order, with proxy first and modifier last, matches the ServerNodeRow
     * parameter order used in invoke.
     */
    public ServerListLambda(Proxy proxy, boolean isSelected, MainUiColors colors, Function0 onClick, Modifier modifier, int changedBits, int extraBits) {
        this.proxy = proxy;
        this.isSelected = isSelected;
        this.colors = colors;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ServerListContentKt.ServerNodeRow(proxy, isSelected, colors, onClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraBits);
        return Unit.INSTANCE;
    }
}
