/*
 * Wraps one MutableState and, per kind, either reads its value or writes a fixed value into it;
 * invoke is the only entry point and branches on kind. Reads cover non-null layout coordinates,
 * lists, booleans, connection state and strings. Writes set TRUE, FALSE or null, flip a boolean,
 * toggle a route, or hand the state to a MainScreen helper with the ServerList route. Several
 * kinds do identical work and differ only by number.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.calteto.overwall.features.main.model.ConnectionState;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;
import com.calteto.overwall.features.main.ui.screens.main.MainScreenKt;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads or updates a single {@link MutableState}; the action is selected by {@code kind}.
 */
public final class StateActionFunction implements Function0 {
    /**
     * Selects the branch in invoke; any value not matched from 0 to 27, including negatives,
     * reaches the default branch.
     */
    public final int kind;
    public final MutableState state;

    public StateActionFunction(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 5 and 17 return the stored coordinates only when non-null; a null value
                // goes to the null-check helper and the throw after it, so callers never receive
                // null from these kinds.
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates != null) {
                    return layoutCoordinates;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                // Ends the branch with an exception even if the helper call returned normally.
                throw new KotlinNothingValueException();
            }
            case 1: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                final LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates2 != null) {
                    return layoutCoordinates2;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 6: {
                // Only this kind tolerates a null state and returns null for it; the other kinds
                // dereference state directly.
                if (this.state != null) {
                    return (List) this.state.getValue();
                }
                return null;
            }
            // Any value other than Settings, including ServerList or null, becomes Settings; only
            // Settings goes back to Home.
            case 7: {
                // Toggle between the settings screen and home
                this.state.setValue(this.state.getValue() == GoFlyRoute.Settings ? GoFlyRoute.Home : GoFlyRoute.Settings);
                return Unit.INSTANCE;
            }
            case 8: {
                // Unboxes the stored Boolean, so a null value throws NullPointerException; the
                // primitive is boxed again as the Object result.
                return ((Boolean) this.state.getValue()).booleanValue();
            }
            case 9: {
                return (ConnectionState) this.state.getValue();
            }
            case 10: {
                return (String) this.state.getValue();
            }
            case 11: {
                return (String) this.state.getValue();
            }
            case 12: {
                return ((Boolean) this.state.getValue()).booleanValue();
            }
            case 13: {
                // Delegates the write to MainScreenKt's accessor with the ServerList route instead
                // of setting the state here.
                MainScreenKt._access$MainScreen$lambda$53(this.state, GoFlyRoute.ServerList);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                // Flips the stored Boolean, e.g. TRUE becomes FALSE; a null value throws
                // NullPointerException when unboxed.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }
            case 17: {
                final LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates3 != null) {
                    return layoutCoordinates3;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 18: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 and 20 both clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Unlike kinds 0, 5 and 17, this read returns the coordinates without a null check, so
            // null can reach the caller.
            default: {
                final float tooltipValue = TooltipKt.a;
                return (LayoutCoordinates) this.state.getValue();
            }
        }
    }
}
