/*
 * As a Runnable, run resolves the style against the layout direction, builds ParagraphIntrinsics
 * from the constructor fields and reads both intrinsic widths. All of this happens inside a trace
 * section and a mutable snapshot. The snapshot is applied only when measuring finishes without
 * throwing.
 */
package unnamed

import android.os.Trace

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Measures the text's intrinsic widths inside its own snapshot, so it can run off the main thread
class BackgroundTextMeasurement(
    @JvmField val textStyle: TextStyle,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val text: String,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
) : Runnable {
    override fun run() {
        Trace.beginSection("BackgroundTextMeasurement")
        try {
            // State read or written while fonts and paragraphs are measured stays isolated in this
            // snapshot until apply, away from other threads.
            val snapshot = Snapshot.takeMutableSnapshot()
            try {
                snapshot.enter {
                    val resolvedStyle = resolveDefaults(textStyle, layoutDirection)
                    val paragraphIntrinsics = ParagraphIntrinsics(
                        text = text,
                        style = resolvedStyle,
                        annotations = emptyList(),
                        density = density,
                        fontFamilyResolver = fontFamilyResolver,
                    )

                    // Both values are discarded; reading them is what triggers the measuring work.
                    paragraphIntrinsics.maxIntrinsicWidth
                    paragraphIntrinsics.minIntrinsicWidth
                }
            } catch (e: Throwable) {
                // On failure the snapshot is dropped without being applied, so partial changes
                // never reach global state, and the error is rethrown.
                snapshot.dispose()
                throw e
            }
            try {
                // check() throws if apply did not succeed; the finally disposes the snapshot
                // either way.
                snapshot.apply().check()
            } finally {
                snapshot.dispose()
            }
        } finally {
            // Always paired with beginSection, even when measuring or applying throws.
            Trace.endSection()
        }
    }
}
