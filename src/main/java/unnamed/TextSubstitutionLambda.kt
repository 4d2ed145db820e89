/*
 * Handles three semantics callbacks for a TextAnnotatedStringNode, chosen by kind, casting p1 to
 * the type each callback expects and returning a Boolean. Kind 0 appends a restyled copy of the
 * node's current layout result to the caller's list. Kind 1 stores or updates substitute text
 * together with its own MultiParagraphLayoutCache. The remaining kind toggles whether that
 * substitute is shown, and it returns false until kind 1 has set node.G. Both mutating paths
 * invalidate semantics, measurement and draw so the node lays out and paints again.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

// Semantics actions of TextAnnotatedStringNode: 0 = get text layout, 1 = set text substitution,
// otherwise show or hide the substitution.
class TextSubstitutionLambda(val node: TextAnnotatedStringNode, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val textLayoutResults = p1 as MutableList<TextLayoutResult>
                val layoutOrNull = node.a().layoutOrNull
                // The copy keeps every layout input except the style, which is node.q merged with
                // the color from node.A, or Color.Unspecified when node.A is null.
                val result = layoutOrNull?.copy(
                    layoutInput = TextLayoutInput(
                        layoutOrNull.layoutInput.text,
                        node.q.merge(color = node.A?.invoke() ?: Color.Unspecified),
                        layoutOrNull.layoutInput.placeholders,
                        layoutOrNull.layoutInput.maxLines,
                        layoutOrNull.layoutInput.softWrap,
                        layoutOrNull.layoutInput.overflow,
                        layoutOrNull.layoutInput.density,
                        layoutOrNull.layoutInput.layoutDirection,
                        layoutOrNull.layoutInput.fontFamilyResolver,
                        layoutOrNull.layoutInput.constraints
                    )
                )
                if (result != null) {
                    textLayoutResults.add(result)
                }
                // With no layout yet, the list is left untouched and false is returned.
                result != null
            }
            1 -> {
                val newText = p1 as AnnotatedString
                val substitution = node.G
                if (substitution != null) {
                    // Setting text equal to the current substitute skips the relayout, but the
                    // invalidations below still run.
                    if (newText != substitution.substitution) {
                        substitution.substitution = newText
                        // If layoutCache is null, the text is replaced but no relayout happens.
                        substitution.layoutCache?.update(
                            newText, node.q, node.r, node.t, node.u, node.v, node.w, emptyList(), node.B
                        )
                    }
                } else {
                    val newSubstitution = TextAnnotatedStringNode.TextSubstitutionValue(node.p, newText)
                    val cache = MultiParagraphLayoutCache(
                        newText, node.q, node.r, node.t, node.u, node.v, node.w, emptyList(), node.B
                    )
                    // The new cache takes its density from node.a(), the same object whose layout
                    // is read in kind 0.
                    cache.density = node.a().density
                    newSubstitution.layoutCache = cache
                    // Storing the value makes later calls take the update branch instead of
                    // creating another cache.
                    node.G = newSubstitution
                }
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            else -> {
                val shown = p1 as Boolean
                val substitution = node.G
                if (substitution == null) {
                    false
                } else {
                    // node.C is called with the substitution before the flag changes; when node.C
                    // is null, only the flag is set.
                    node.C?.invoke(substitution)
                    node.G?.isShowingSubstitution = shown
                    node.invalidateSemantics()
                    node.invalidateMeasurement()
                    node.invalidateDraw()
                    true
                }
            }
        }
    }
}
