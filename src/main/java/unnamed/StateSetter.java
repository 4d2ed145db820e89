/*
 * Bridges a one-argument callback to a single MutableState. Each instance keeps one state and one
 * flag, and every invoke writes the incoming value into that state and returns Unit. The flag only
 * decides which cast is applied first and, for flag 2, which part of the value is written, so many
 * cases differ just in the type they check. Callers must pair each flag with a state that holds
 * that type, since setValue accepts whatever the cast lets through.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.calteto.overwall.features.main.model.ConnectionState;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Writes the value it receives into a {@link MutableState}. The flag selects the expected
 * value type: layout coordinates, a text substitution value (whose shown text is stored),
 * lists, strings, booleans, a connection state, a route or a composable function.
 */
public final class StateSetter implements Function1 {
    /**
     * Values 0 to 22 have their own cases; any other value, negative ones included, falls to the
     * default, which expects a Boolean.
     */
    public final int flag;
    public final MutableState state;

    public StateSetter(MutableState state, int flag) {
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState state = this.state;
        switch (this.flag) {
            case 0:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 1:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2: {
                TextAnnotatedStringNode.TextSubstitutionValue value = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Example: when isShowingSubstitution() is true, the substitution text is stored
                // and the original is not; when it is false, the original is stored. Either way,
                // the state holds the text currently shown.
                state.setValue(value.isShowingSubstitution() ? value.getSubstitution() : value.getOriginal());
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                // With a null state, case 3 does nothing and still returns Unit; the other cases
                // call setValue on the state directly.
                if (state != null) {
                    state.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 4:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 5:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 6:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 7:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 8:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 9:
                // Stores the function object itself; it is not called here.
                state.setValue((Function3) obj);
                return Unit.INSTANCE;
            case 10:
                state.setValue((List) obj);
                return Unit.INSTANCE;
            case 11:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12:
                state.setValue((ConnectionState) obj);
                return Unit.INSTANCE;
            case 13:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 14:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 16:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 17:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 18:
                state.setValue((GoFlyRoute) obj);
                return Unit.INSTANCE;
            case 19:
                state.setValue((String) obj);
                return Unit.INSTANCE;
            case 20:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 21:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 22:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            // The cast only checks for Boolean; a null argument still passes and is stored.
            default:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
