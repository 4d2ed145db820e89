/*
 * Applies text-field semantics actions to a CoreTextFieldSemanticsModifierNode, and kind selects
 * which action. Kind 0 receives FillableData, sets the node's t state as just autofilled with its
 * highlight on, then applies the autofilled text. Kind 1 appends the current layout result to a
 * caller-supplied list. Other kinds set the text from an AnnotatedString. Kinds 0 and 2 both write
 * through the static CoreTextFieldSemanticsModifierNode.b with the node's t, u and v fields.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsCallback implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsCallback(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (i) {
            case 0:
                FillableData fillableData = (FillableData) obj;
                // Both flags are set before the text is applied, so they are already on when b
                // runs.
                coreTextFieldSemanticsModifierNode.t.setJustAutofilled(true);
                coreTextFieldSemanticsModifierNode.t.setAutofillHighlightOn(true);
                LegacyTextFieldState state = coreTextFieldSemanticsModifierNode.t;
                CharSequence textValue = fillableData.getTextValue();
                // A null text value throws at the getClass check. A CharSequence that is not a
                // String throws at the cast.
                textValue.getClass();
                CoreTextFieldSemanticsModifierNode.b(state, (String) textValue, coreTextFieldSemanticsModifierNode.u, coreTextFieldSemanticsModifierNode.v);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                // When no layout exists yet, the list is left unchanged and FALSE tells the caller
                // nothing was supplied.
                if (coreTextFieldSemanticsModifierNode.t.getLayoutResult() != null) {
                    TextLayoutResultProxy layoutResult = coreTextFieldSemanticsModifierNode.t.getLayoutResult();
                    layoutResult.getClass();
                    // Only the proxy's wrapped value is added, not the proxy itself.
                    list.add(layoutResult.getValue());
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                // Only the plain text of the AnnotatedString is used, so any styles or annotations
                // it carries are dropped.
                CoreTextFieldSemanticsModifierNode.b(coreTextFieldSemanticsModifierNode.t, annotatedString.getText(), coreTextFieldSemanticsModifierNode.u, coreTextFieldSemanticsModifierNode.v);
                return Boolean.TRUE;
        }
    }
}
