/*
 * On cancel, kind 0 cancels target as a Job, and any other kind clears the preview highlight of
 * target as an optional TextFieldSelectionManager.
 */
package unnamed

import android.os.CancellationSignal

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

import kotlinx.coroutines.Job

class CancelDispatchListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            0 -> (target as Job).cancel()
            else -> (target as TextFieldSelectionManager?)?.clearPreviewHighlight()
        }
    }
}
