/*
 * A Compose restart lambda with two variants. Kind 0 re-calls GoFlyTheme with two booleans and a
 * Function2 content. Kind 1 re-calls UpdateDialog with two booleans, an int and a Function0. The
 * content field uses the common Function supertype and is cast back by kind; each constructor
 * pairs kind with the matching function type. The two variants use the int fields differently, so
 * they must be filled in the order their constructor expects.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.screens.main.UpdateDialogKt;
import com.calteto.overwall.ui.theme.ThemeKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeOrUpdateDialogLambda implements Function2 {
    public final int kind;
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final int changed;
    /**
     * Holds a Function2 for kind 0 or a Function0 for kind 1.
     */
    public final Function content;
    public final int defaultFlags;

    public ThemeOrUpdateDialogLambda(boolean darkTheme, boolean dynamicColor, Function2 content, int changed, int defaultFlags) {
        this.kind = 0;
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Here the int fields swap roles. changed becomes UpdateDialog's third argument, and
     * defaultFlags, with its lowest bit set, becomes the changed flags. For example, defaultFlags
     * 0 enters updateChangedFlags as 1.
     */
    public ThemeOrUpdateDialogLambda(boolean darkTheme, boolean dynamicColor, int changed, Function0 content, int defaultFlags) {
        this.kind = 1;
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.changed = changed;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Function content = this.content;
        switch (kind) {
            case 0: {
                Function2 function = (Function2) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ColorScheme colorScheme = ThemeKt.getDarkScheme();
                // In this branch changed supplies the flags, and defaultFlags passes through
                // unchanged as GoFlyTheme's last argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThemeKt.GoFlyTheme(darkTheme, dynamicColor, function, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function = (Function0) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                UpdateDialogKt.UpdateDialog(darkTheme, dynamicColor, changed, function, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
