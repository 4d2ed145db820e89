/*
 * Kind 0 receives each new TextLayoutResult, stores it in the state and then passes it to the
 * callback; any other kind takes an Offset, reads the stored result and passes the character
 * offset at that position to the callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1
{
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public TextLayoutCallback(final MutableState state, final Function1 callback, final int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final TextLayoutResult value = (TextLayoutResult)o;
                // Stored so that an Offset-kind instance sharing this state can map positions
                // against the latest layout.
                this.state.setValue(value);
                this.callback.invoke(value);
                break;
            }
            default: {
                final Offset offset = (Offset)o;
                final TextLayoutResult textLayoutResult = (TextLayoutResult)this.state.getValue();
                // Before any layout has been stored the result is null, and the offset is ignored
                // without calling the callback.
                if (textLayoutResult != null) {
                    // Map the tapped position to a character offset in the laid-out text
                    this.callback.invoke(textLayoutResult.getOffsetForPosition_k_4lQ0M(offset.unbox_impl()));
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
