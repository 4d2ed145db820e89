/*
 * Function1 built around one captured text, whose mode chooses how that text is attached to
 * accessibility semantics. Most modes take a SemanticsPropertyReceiver, set properties on it in
 * place and return Unit. The text is used as a pane title, a content description, an error, or a
 * description paired with the Image role. Mode 6 differs: it takes a String and returns a new
 * String, so callers must pass the argument type that matches the mode.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.LiveRegionMode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import coil.compose.UtilsKt;
import coil.size.SizeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLabelSetter implements Function1 {
    public final int mode;
    public final String text;

    public SemanticsLabelSetter(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // The assertive live region is set alongside the pane title, so changes to
                    // this pane are announced at once, interrupting other speech.
                    SemanticsPropertiesKt.setLiveRegion_hR3wRGc(receiver,
                            LiveRegionMode.Companion.getAssertive_0phEisY());
                    SemanticsPropertiesKt.setPaneTitle(receiver, this.text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    BottomSheetDefaults defaults = BottomSheetDefaults.INSTANCE;
                    // Only the content description is set here; no role is added.
                    SemanticsPropertiesKt.setContentDescription(receiver, this.text);
                    return Unit.INSTANCE;
                }
            case 2:
                // Sets only the pane title, without the live region that mode 0 adds.
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) o, this.text);
                return Unit.INSTANCE;
            case 3:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // Touches IconKt so its statics are initialized.
                    Modifier iconDefaults = IconKt.a;
                    SemanticsPropertiesKt.setContentDescription(receiver, this.text);
                    // Modes 3, 4 and the default all pair the description with the Image role;
                    // they differ only in which class's statics are read first.
                    SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getImage_o7Vup1c());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsPropertiesKt.setContentDescription(receiver, this.text);
                    SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getImage_o7Vup1c());
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // Touches ModalBottomSheetKt so its statics are initialized.
                    float sheetDefaults = ModalBottomSheetKt.a;
                    SemanticsPropertiesKt.setPaneTitle(receiver, this.text);
                    // Traversal index 0 places this pane ahead of siblings with a higher index in
                    // accessibility order.
                    SemanticsPropertiesKt.setTraversalIndex(receiver, 0.0F);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String suffix = (String) o;
                    // Appends the argument to the captured text, so the text "Page " with "2"
                    // yields "Page 2".
                    return this.text.concat(suffix);
                }
            case 7:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // Touches TextFieldImplKt so its statics are initialized.
                    float textFieldDefaults = TextFieldImplKt.a_2;
                    // Marks the node as being in error, with the captured text as the message.
                    SemanticsPropertiesKt.error(receiver, this.text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // Touches coil's UtilsKt so its statics are initialized.
                    SizeResolver imageDefaults = UtilsKt.b;
                    SemanticsPropertiesKt.setContentDescription(receiver, this.text);
                    SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getImage_o7Vup1c());
                    return Unit.INSTANCE;
                }
        }
    }
}
