/*
 * Works out where a dragged selection handle snaps when selecting by word. The word around offset
 * is clamped to the target line. The anchor then lands on the word's start or end, depending on
 * which handle moves, whether the selection is crossed, and the previous position.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout

// Picks the anchor at the word boundary (clamped to the given line) on the side the handle is dragged to.
class SelectionAnchorSupplier(
    private val selectableInfo: SelectableInfo,
    private val offset: Int,
    private val previousOffset: Int,
    private val selectionLayout: SelectionLayout,
    private val lineIndex: Lazy<Int>,
) : () -> Selection.AnchorInfo {
    override fun invoke(): Selection.AnchorInfo {
        val line = lineIndex.value
        val isStartHandle = selectionLayout.isStartHandle
        //true. first is after last. selection is crossed.
        val isCrossed = selectionLayout.crossStatus == CrossStatus.CROSSED
        val info = selectableInfo
        val word = info.textLayoutResult.getWordBoundary(offset)
        // If the word starts on a different line, the start of the target line is used instead. A
        // line index past the last line falls back to the last line.
        val targetOffset = if (info.textLayoutResult.getLineForOffset(word.start) == line) {
            word.start
        } else if (line >= info.textLayoutResult.lineCount) {
            info.textLayoutResult.getLineStart(info.textLayoutResult.lineCount - 1)
        } else {
            info.textLayoutResult.getLineStart(line)
        }
        val targetOffsetEnd = if (info.textLayoutResult.getLineForOffset(word.end) == line) {
            word.end
        } else if (line >= info.textLayoutResult.lineCount) {
            info.textLayoutResult.getLineEnd(info.textLayoutResult.lineCount - 1)
        } else {
            info.textLayoutResult.getLineEnd(line)
        }
        // When the handle already sits on one edge of this word, it jumps to the other edge.
        if (targetOffset == previousOffset) {
            return info.anchorForOffset(targetOffsetEnd)
        }
        if (targetOffsetEnd == previousOffset) {
            return info.anchorForOffset(targetOffset)
        }
        // For a word spanning 10 to 15 and an offset of 12, the start handle of an uncrossed
        // selection snaps to 10 and the end handle snaps to 15.
        return info.anchorForOffset(
            if (isStartHandle xor isCrossed) {
                if (offset > targetOffsetEnd) targetOffsetEnd else targetOffset
            } else {
                if (offset >= targetOffset) targetOffsetEnd else targetOffset
            }
        )
    }
}
