/*
 * Wraps a zero-argument source and, depending on kind, does one of three things: forwards the
 * source to Handshake.a, runs it only for its effect and returns Unit or true, or checks that the
 * File it yields is a Preferences file.
 */
package unnamed

import java.io.File

import kotlin.io.extension

import okhttp3.Handshake

class DelegatingThunk(val kind: Int, val source: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { Handshake.a(source) }
            1 -> {
                source()
                Unit
            }
            2 -> {
                source()
                Unit
            }
            3 -> {
                source()
                Unit
            }
            4 -> {
                source()
                Unit
            }
            5 -> {
                source()
                // Kinds 5 and 6 discard the source's value and always return true.
                true
            }
            6 -> {
                source()
                true
            }
            7 -> {
                // For example, settings.preferences_pb yields its absolute file, while settings.pb
                // has the extension pb, is reported and gives null. The comparison on the text
                // after the last dot is exact, so case matters.
                val file = source() as File
                if (file.extension == "preferences_pb") {
                    file.absoluteFile
                } else {
                    ErrorReporter.report(
                        "File extension for file: ", file,
                        " does not match required extension for Preferences file: preferences_pb"
                    )
                    null
                }
            }
            8 -> {
                source()
                Unit
            }
            9 -> {
                source()
                Unit
            }
            10 -> {
                source()
                Unit
            }
            11 -> {
                source()
                Unit
            }
            else -> {
                source()
                Unit
            }
        }
    }
}
