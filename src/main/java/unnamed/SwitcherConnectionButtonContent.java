/*
 * Keeps one call's arguments to SwitcherConnectionButton_AGcomas and passes them in their declared
 * order on every replay. All fields are final and only the changed flags are recomputed per call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.model.ConnectionState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.components.SwitcherConnectionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the connection switcher button: recomposes it with the
 * stored connection state, colors, click callback, modifier, sizes and flags.
 */
public final class SwitcherConnectionButtonContent implements Function2 {

    public final ConnectionState state;
    public final MainUiColors colors;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Width and height are raw floats passed through unchanged; no unit conversion or range check
     * happens here.
     */
    public final float width;
    public final float height;

    public final int changedFlags;
    /**
     * Unlike changedFlags, this value is not passed through updateChangedFlags, so it reaches the
     * button exactly as it was captured.
     */
    public final int changedDefaults;

    public SwitcherConnectionButtonContent(ConnectionState state, MainUiColors colors, Function0 onClick, Modifier modifier, float width, float height, int changedFlags, int changedDefaults) {
        this.state = state;
        this.colors = colors;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ConnectionState connectionState = this.state;
        MainUiColors mainUiColors = this.colors;
        Function0 clickAction = this.onClick;
        Modifier modifier = this.modifier;
        float buttonWidth = this.width;
        float buttonHeight = this.height;
        // Setting the lowest bit makes the runtime treat this replay as forced, so the button body
        // runs again even if no argument is seen as changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwitcherConnectionButtonKt.SwitcherConnectionButton_AGcomas(connectionState, mainUiColors, clickAction, modifier, buttonWidth, buttonHeight, composer, updatedFlags, this.changedDefaults);
        return Unit.INSTANCE;
    }
}
