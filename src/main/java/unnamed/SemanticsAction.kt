/*
 * Runs one text-field semantics action, chosen by mode, against the stored node's manager, state
 * and focus settings.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.requestFocusAndShowKeyboardIfNeeded
import androidx.compose.ui.node.requestAutofill

class SemanticsAction(
    private val node: CoreTextFieldSemanticsModifierNode,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        val node = node
        return when (mode) {
            // Modes 0 and 4 return whatever requestAutofill returns; every other branch returns
            // true after running its action.
            0 -> node.requestAutofill()
            1 -> {
                node.manager.enterSelectionMode();
                return true
            }
            2 -> {
                node.manager.copy();
                return true
            }
            3 -> {
                node.manager.cut(); return true
            }
            4 -> node.requestAutofill()
            5 -> {
                node.manager.paste(); return true
            }
            6 -> {
                // Passes the field's configured IME action to the state's callback.
                node.state.onImeActionPerformed.invoke(
                    node.imeOptions.imeAction
                ); return true
            }
            else -> {
                // Any other mode requests focus through the node's focus requester, passing the
                // negated readOnly flag as the third argument.
                requestFocusAndShowKeyboardIfNeeded(node.state, node.focusRequester, node.readOnly.not());
                return true
            }
        }
    }
}
