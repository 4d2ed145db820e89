/*
 * Supplies three callbacks that act on a TextStringSimpleNode, chosen by mode: reading the current
 * layout result, replacing the substituted text, and switching whether that substitution is shown.
 * The substitution keeps its own ParagraphLayoutCache, which takes the density of the node's main
 * cache, so the substitute text is measured at the same density. Both substitution actions
 * invalidate semantics, measurement and draw together, so none of them keeps describing the old
 * text. Mode 0 returns whether a layout result was produced, mode 1 always returns true, and the
 * last branch returns false only when no substitution exists.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import kotlin.jvm.functions.Function1

/**
 * node is the text node every action reads or changes; mode picks the action, and any value other
 * than 0 and 1 toggles the substitution.
 */
class TextStringLambda(
    val node: TextStringSimpleNode,
    val mode: Int
) : Function1<Any, Boolean> {
    override fun invoke(input: Any): Boolean {
        when (mode) {
            0 -> {
                // Collects the current text layout result
                val results = input as MutableList<TextLayoutResult>
                // With no override colour, the merge gets Color.Unspecified, which keeps the
                // style's own colour; otherwise the colour the override returns now replaces it.
                val overrideColor = node.overrideColor
                val result = node.layoutCache.slowCreateTextLayoutResultOrNull(
                    node.style.merge(
                        color = if (overrideColor != null) overrideColor.invoke() else Color.Unspecified
                    )
                )
                // When the cache cannot produce a layout yet, nothing is added, and the false
                // return tells the caller.
                if (result != null) {
                    results.add(result)
                }
                return result != null
            }
            1 -> {
                // Sets the substitution text
                val text = (input as AnnotatedString).text
                val substitution = node.textSubstitution
                if (substitution != null) {
                    // If the text equals the current substitution, nothing is updated, but the
                    // invalidation below still runs and true is returned.
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        val layoutCache = substitution.layoutCache
                        if (layoutCache != null) {
                            layoutCache.update(
                                text,
                                node.style,
                                node.fontFamilyResolver,
                                node.overflow,
                                node.softWrap,
                                node.maxLines,
                                node.minLines
                            )
                        }
                    }
                } else {
                    // On the first substitution, the node's current text is recorded as the
                    // original and the new text as the substitute, with a fresh layout cache built
                    // from the node's current style, font resolver, overflow, wrapping and line
                    // limits.
                    val newSubstitution = TextStringSimpleNode.TextSubstitutionValue(node.text, text)
                    val cache = ParagraphLayoutCache(
                        text,
                        node.style,
                        node.fontFamilyResolver,
                        node.overflow,
                        node.softWrap,
                        node.maxLines,
                        node.minLines
                    )
                    // The new cache is built without a density, so it takes the density of the
                    // node's main cache before it is attached.
                    cache.density = node.layoutCache.density
                    newSubstitution.layoutCache = cache
                    node.textSubstitution = newSubstitution
                }
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            else -> {
                // Toggles whether the substitution is shown
                val showing = input as Boolean
                // Without an earlier substitution there is nothing to show or hide, so false is
                // returned and no invalidation happens.
                val substitution = node.textSubstitution ?: return false
                substitution.isShowingSubstitution = showing
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
        }
    }

}
