/*
 * Answers true/false questions about a TextLinkScope. Kinds 0 and 1 evaluate its
 * shouldMeasureLinks lambda and give false when the scope or lambda is null, while other kinds
 * require a non-null scope and compare scope.b with the latest layout input's text.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope

class TextLinkCheck(val scope: TextLinkScope?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> { scope?.shouldMeasureLinks?.invoke() ?: false }
            1 -> { scope?.shouldMeasureLinks?.invoke() ?: false }
            else -> {
                val b1 = scope!!.b
                val textLayoutResult = scope.textLayoutResult
                val text = textLayoutResult?.layoutInput?.text
                b1 == text
            }
        }
    }
}
