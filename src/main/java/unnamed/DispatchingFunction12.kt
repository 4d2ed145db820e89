/*
 * Packs many small one-argument callbacks into one class. The target passed to the constructor
 * picks a branch in invoke. That branch casts the untyped argument to the type it expects and
 * returns its own result, often Unit. Branches set semantics flags, add intent filter actions,
 * detect night mode, call socket option helpers, move the text field cursor or build deletions,
 * restore saved text field state, expand link styles and normalise strings. A target outside 0 to
 * 28 falls to the last branch, and an argument of the wrong type fails with a ClassCastException.
 */
package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.isNullOrEmpty
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.annotatedStringSaver
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.TcpSocketBuilder
import io.ktor.util.collections.TreeLike

import kotlin.jvm.functions.Function1

/**
 * target is fixed at construction, so every invoke call on an instance runs the same branch.
 */
class DispatchingFunction12(
    val target: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (target) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).isContainer = true
                Unit
            }

            // Branches 1 to 3, 6, 11 and 21 only cast their argument and return Unit.
            1 -> {
                p1 as AnimationScope<*, *>
                Unit
            }

            2 -> {
                p1 as AnimationScope<*, *>
                Unit
            }

            3 -> {
                p1 as AnimationScope<*, *>
                Unit
            }

            4 -> {
                (p1 as IntentFilter).apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                }
                Unit
            }

            // Masking uiMode keeps only its night bits, so other mode flags set alongside
            // night-yes still give true.
            5 ->
                ((p1 as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            6 -> {
                p1 as Float
                Unit
            }

            7 -> TcpSocketBuilder.d(p1 as SocketOptions.TCPClientSocketOptions)
            8 -> TcpSocketBuilder.a(p1 as SocketOptions.AcceptorOptions)
            9 -> TcpSocketBuilder.b(p1 as SocketOptions.TCPClientSocketOptions)
            10 -> TcpSocketBuilder.c(p1 as SocketOptions.AcceptorOptions)
            11 -> {
                p1 as TextFieldValue
                Unit
            }

            12 -> {
                (p1 as TextFieldPreparedSelection).moveCursorLeft()
                Unit
            }

            13 -> {
                (p1 as TextFieldPreparedSelection).moveCursorRight()
                Unit
            }

            // Deletes backwards from the selection end to the preceding code point or emoji start.
            // For example, end 5 and start index 3 give a command that removes 2 characters before
            // the cursor. An index of -1 gives null, so no command is built.
            14 -> (p1 as TextFieldPreparedSelection).run {
                getPrecedingCodePointOrEmojiStartIndex()
                    .takeIf { it != -1 }
                    ?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }

            // This is the forward case: the count after the cursor is the next character index
            // minus the selection end. An index of -1 again yields null.
            15 -> (p1 as TextFieldPreparedSelection).run {
                getNextCharacterIndex()
                    .takeIf { it != -1 }
                    ?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }

            // The word and line variants get nullable offsets, so a null offset means nothing is
            // deleted. The backward cases delete end minus offset before the cursor.
            16 -> (p1 as TextFieldPreparedSelection).run {
                getPreviousWordOffset()
                    ?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }

            // The forward word case deletes offset minus end after the cursor. For example, end 4
            // and next word offset 9 remove 5 characters.
            17 -> (p1 as TextFieldPreparedSelection).run {
                getNextWordOffset()
                    ?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }

            // Line start and line end follow the same backward and forward arithmetic as the word
            // cases.
            18 -> (p1 as TextFieldPreparedSelection).run {
                getLineStartByOffset()
                    ?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }

            19 -> (p1 as TextFieldPreparedSelection).run {
                getLineEndByOffset()
                    ?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }

            // The list holds the float scroll offset at index 0 and, at index 1, a flag that
            // selects vertical when true and horizontal otherwise.
            20 -> (p1 as List<*>).let {
                val orientation = if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                TextFieldScrollerPosition(orientation, it[0] as Float)
            }

            21 -> {
                p1 as TextFieldValue
                Unit
            }

            22 -> (p1 as List<*>).let {
                // A saved false stands for a missing value, except for savers of non-null value classes
                val savedText = it[0]
                val textSaver = annotatedStringSaver
                val text = (if (savedText == false && textSaver !is NonNullValueClassSaver || savedText == null) {
                    null
                } else {
                    textSaver.restore(savedText)
                })!!
                // Index 1 holds the selection range, restored by the same false-or-null rule and
                // also required to be present.
                val savedRange = it[1]
                val rangeSaver = TextRange.Saver
                val range = (if (savedRange == false && rangeSaver !is NonNullValueClassSaver || savedRange == null) {
                    null
                } else {
                    rangeSaver.restore(savedRange)
                })!!
                TextFieldValue(text, range)
            }

            // A link annotation that has styles becomes two ranges with the same start and end:
            // the link itself and a plain span style. Any other range is returned alone in a
            // one-element list.
            23 -> (p1 as AnnotatedString.Range<*>).let {
                val item = it.item
                if (item is LinkAnnotation && !item.styles.isNullOrEmpty()) {
                    // styles.style may still be null, and then an empty SpanStyle is used.
                    val spanStyle = item.styles?.style ?: SpanStyle()
                    arrayListOf(it, AnnotatedString.Range(spanStyle, it.start, it.end))
                } else {
                    arrayListOf(it)
                }
            }

            24 -> {
                (p1 as SemanticsPropertyReceiver)[SemanticsProperties.LinkTestMarker] = Unit
                Unit
            }

            25 -> {
                // Accepts every node: after the cast it always returns true.
                p1 as TraversableNode
                true
            }

            26 -> {
                (p1 as IntentFilter).apply { addAction(Intent.ACTION_TIMEZONE_CHANGED) }
                Unit
            }

            // Empty and whitespace-only strings become null; any other string passes through
            // unchanged.
            27 -> (p1 as String).let { if (!it.isBlank()) it else null }
            // A null string becomes an empty string; non-null strings pass through unchanged.
            28 -> with(p1 as String?) { orEmpty() }
            else -> TreeLike.a(p1 as TreeLike)
        }
    }
}
