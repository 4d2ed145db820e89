/*
 * Bundles many no-argument actions into one Function0 class. The primary constructor stores three
 * captured values and a case number, and invoke casts the captured values to the types that case
 * needs, then runs its body. The cases cover awaiter counter bookkeeping, bring-into-view
 * rectangle mapping, calls into okhttp certificate helpers, scroll-request handling, a composer
 * state swap, status bar appearance, composition stack traces and clipboard copy actions with
 * toasts. The secondary constructor fixes caseId to 5 and passes the composer, change list and
 * reader as the three captured values.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.WindowCompat
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemUiState
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

// Lambda whose body is chosen by caseId; what the three captured values hold
// depends on the case.
class SwitchedAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : Function0<Any?> {

    constructor(
        composer: GapComposer,
        changeList: ChangeList,
        reader: SlotReader,
        reference: MovableContentStateReference,
    ) : this(composer, changeList, reader, 5)

    /**
     * Each branch casts first, second and third to the types it expects, so a mismatched capture
     * throws ClassCastException at that branch's first cast. Any caseId outside 0 to 10, negative
     * ones included, falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (caseId) {
        0 -> {
            val awaiter = first as AwaiterQueue.Awaiter
            val queue = second as AwaiterQueue
            val ref = third as Ref.IntRef
            // The awaiter is cancelled before the counter is touched. The loop compares bits 27
            // through 30 of the counter with ref.element. With element 3 and current equal to (3
            // shl 27) + 5, the new value is current - 1. With any other four-bit value there,
            // compareAndSet writes current back unchanged.
            awaiter.cancel()
            val counter = queue.c
            val element = ref.element
            var current: Int
            // Decrement the counter only while its generation bits still match.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
            Unit
        }
        1 -> {
            val node = first as BringIntoViewResponderNode
            // Yields null when the helper returns null; otherwise the rect is passed through
            // node.p before being returned.
            val rect = BringIntoViewResponderNode.a(node, second as LayoutCoordinates, third as Function0<Rect?>)
            if (rect != null) node.p.calculateRectForParent(rect) else null
        }
        2 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
        3 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)
        4 -> {
            val node = first as ContentInViewNode
            val state = second as UpdatableAnimationState
            val spec = third as BringIntoViewSpec
            val queue = node.u
            // Resume every pending request whose bounds are already visible.
            while (queue.a.size != 0) {
                // Requests are read from the end of the list, and a null bounds also counts as
                // resumable. The first request whose bounds fail the check stops the loop, leaving
                // it and every request before it still queued.
                val rect = (queue.a.last() as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                if (if (rect == null) false else !ContentInViewNode.a(node, rect, 0L, 0L, 3)) {
                    break
                }
                (queue.a.removeAt(queue.a.size - 1) as ContentInViewNode.Request).continuation
                    .resumeWith(Result.success(Unit))
            }
            // The flag v is cleared only when node.t gives a non-null rect that passes the same
            // check used for queued requests. A null rect leaves it set.
            if (node.v) {
                val rect = node.t.invoke() as Rect?
                if (rect != null && ContentInViewNode.a(node, rect, 0L, 0L, 3)) {
                    node.v = false
                }
            }
            // The scroll delta is recomputed with a zero offset and written to the animation state
            // whether or not the queue emptied.
            state.value = ContentInViewNode.`_access$calculateScrollDelta_I_oMVgE`(node, spec, IntOffset.Zero)
            Unit
        }
        5 -> {
            // The finally blocks unwind innermost first. implicitRootStart is restored, then the
            // reader G and the fields o and v, which were cleared to null, and last the writer's
            // change list, so the exception leaves these fields as they were.
            val composer = first as GapComposer
            val list = second as ChangeList
            val reader = third as SlotReader
            val writer = composer.M
            val changeList = writer.changeList
            // Swaps in the given change list and reader, then always fails;
            // the previous state is restored on the way out.
            try {
                writer.changeList = list
                val savedReader = composer.G
                val savedO = composer.o
                val savedV = composer.v
                composer.o = null
                composer.v = null
                try {
                    composer.G = reader
                    val implicitRootStart = writer.implicitRootStart
                    try {
                        writer.implicitRootStart = false
                        throw NullPointerException()
                    } finally {
                        writer.implicitRootStart = implicitRootStart
                    }
                } finally {
                    composer.G = savedReader
                    composer.o = savedO
                    composer.v = savedV
                }
            } finally {
                writer.changeList = changeList
            }
        }
        6 -> {
            val context = first as Context
            val view = second as View
            val colors = third as MainUiColors
            // A non-Activity context, or an activity without a window, makes this a no-op.
            // Otherwise status bar icons are set light exactly when the theme is not dark.
            val activity = context as? Activity
            val window = activity?.window
            if (window != null) {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !colors.darkTheme
            }
            Unit
        }
        7 -> {
            val anchor = first as GapAnchor?
            val writer = second as SlotWriter
            val context = third as OperationErrorContext
            if (anchor != null) {
                // Seeking first makes the writer's trace start from the anchored group. With a
                // null anchor, the trace is built from wherever the writer already is.
                writer.seek(anchor)
            }
            val trace = writer.buildTrace()
            val frame = trace.lastOrNull()
            val groupOffset = frame?.groupOffset
            var contextTrace = context.buildStackTrace(groupOffset)
            // The writer's last frame supplies the offset for the first context entry. Example:
            // writer trace [A, B] with B at offset 4 and context trace [C, D] gives [A, B, C with
            // offset 4, D]. If the writer trace is empty, the context entries keep their own
            // offsets.
            if (groupOffset != null && contextTrace.isNotEmpty()) {
                val head = contextTrace.first()
                val rest = contextTrace.drop(1)
                contextTrace = listOf(head.copy(groupOffset = groupOffset)) + rest
            }
            ComposeStackTrace(trace + contextTrace, context.sourceInformationEnabled)
        }
        8 -> {
            val manager = first as ClipboardManager
            val context = second as Context
            val state = third as MutableState<Boolean>
            // Copies a fixed text, confirms with a toast, then sets the captured state to false.
            manager.setText(AnnotatedString("https://download.example"))
            Toast.makeText(context, context.getString(R.string.redeem_download_link_copied), Toast.LENGTH_SHORT).show()
            state.value = false
            Unit
        }
        9 -> {
            val manager = first as ClipboardManager
            val context = second as Context
            val state = third as State<*>
            // userUuid is read from the state's value when the action runs, so the copy reflects
            // the latest UI state.
            manager.setText(AnnotatedString((state.value as WindowsRedeemUiState).userUuid))
            Toast.makeText(context, context.getString(R.string.redeem_uuid_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
        10 -> {
            val manager = first as ClipboardManager
            val text = second as String
            val context = third as Context
            // The captured string is copied as given; of the three copy cases, only case 8 also
            // updates a state afterwards.
            manager.setText(AnnotatedString(text))
            Toast.makeText(context, context.getString(R.string.redeem_code_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
        else -> {
            val state = first as MutableState<Boolean>
            val state1 = second as MutableState<Boolean>
            val state2 = third as MutableState<Boolean>
            // The writes run in this order, so the first two flags are already false by the time
            // the third becomes true.
            state.value = false
            state1.value = false
            state2.value = true
            Unit
        }
    }
}
