/*
 * Runs one of three jobs chosen by taskType, reusing six untyped constructor slots whose meaning
 * depends on the job. Types 0 and 1 pass a map, a context, a view, an activity and a string to
 * method b or method a of a k43 target. Any other type measures text off the UI path: it resolves
 * a style, builds MultiParagraphIntrinsics and reads both intrinsic widths inside a mutable
 * snapshot, then applies that snapshot.
 */
package unnamed

import ads_mobile_sdk.k43
import android.app.Activity
import android.content.Context
import android.os.Trace
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.Serializable
import java.util.HashMap

class TextMeasureTask(
    val target: Any?,
    val mapOrDirection: Serializable?,
    val contextOrPlaceholders: Any?,
    val viewOrText: Any?,
    val activityOrDensity: Any?,
    val stringOrResolver: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        // Each slot is cast to the type its branch expects, so a wrong pairing fails with an
        // exception before any call or measurement starts.
        when (taskType) {
            0 -> (target as k43).b(
                mapOrDirection as HashMap<*, *>,
                contextOrPlaceholders as Context,
                viewOrText as View,
                activityOrDensity as Activity,
                stringOrResolver as String
            )

            1 -> (target as k43).a(
                mapOrDirection as HashMap<*, *>,
                contextOrPlaceholders as Context,
                viewOrText as View,
                activityOrDensity as Activity,
                stringOrResolver as String
            )

            else -> {
                val style = target as TextStyle
                val direction = mapOrDirection as LayoutDirection
                @Suppress("UNCHECKED_CAST")
                val placeholderList = contextOrPlaceholders as List<AnnotatedString.Range<Placeholder>>?
                val text = viewOrText as AnnotatedString
                val density = activityOrDensity as Density
                val fontFamilyResolver = stringOrResolver as FontFamily.Resolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // State read during measurement is kept in this snapshot and is published only
                    // by the apply call below.
                    val snapshot = Snapshot.takeMutableSnapshot()
                    try {
                        snapshot.enter {
                            // Resolve defaults for text style
                            val resolvedStyle = resolveDefaults(style, direction)
                            // A null placeholder list is treated the same as an empty list.
                            val placeholders = placeholderList ?: emptyList()
                            val intrinsics = MultiParagraphIntrinsics(
                                text,
                                resolvedStyle,
                                placeholders,
                                density,
                                fontFamilyResolver
                            )
                            // Reading the intrinsic widths performs the measurement
                            intrinsics.maxIntrinsicWidth
                            intrinsics.minIntrinsicWidth
                        }
                    } catch (e: Throwable) {
                        // On failure the snapshot is disposed without being applied, and the
                        // original error is rethrown.
                        snapshot.dispose()
                        throw e
                    }
                    // check throws if applying the snapshot failed, for example on a conflict with
                    // other changes, so the failure surfaces as an exception from run.
                    snapshot.apply().check()
                    snapshot.dispose()
                } finally {
                    // The trace section ends even when measurement or apply throws.
                    Trace.endSection()
                }
            }
        }
    }
}
