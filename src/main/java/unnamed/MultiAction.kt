/*
 * Wraps one of three deferred computations in a no-argument function. Each public constructor
 * fixes a mode code and packs its inputs into the shared count, first and second fields. invoke
 * casts those fields back according to mode.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import okhttp3.internal.http2.Http2Connection
import kotlin.text.Regex

class MultiAction private constructor(
    private val mode: Int,
    private val count: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {
    constructor(count: Int, parElementsArray: String, elements: EnumDescriptor) : this(
        0,
        count,
        parElementsArray,
        elements
    )

    constructor(first: Regex, second: CharSequence, index: Int) : this(2, index, first, second)
    constructor(first: Http2Connection, streamId: Int, second: List<*>) : this(
        1,
        streamId,
        first,
        second
    )

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val serialName = first as String
                val descriptor = second as EnumDescriptor
                // Builds one OBJECT descriptor per index from 0 until count, named serial name,
                // dot, element name; for serial name Color and element 0 Red, entry 0 is
                // Color.Red.
                Array<SerialDescriptor>(count) { i ->
                    buildSerialDescriptor(serialName + "." + descriptor.getElementName(i), StructureKind.OBJECT)
                }
            }
            // The connection, the stream id carried in count, and the list are passed to a, and
            // its result is returned.
            1 -> Http2Connection.a(
                first as Http2Connection,
                count,
                second as List<*>
            )
            else -> {
                val regex = first as Regex
                val input = second as CharSequence
                // Searches from index count and yields null when nothing matches.
                regex.find(input, count)
            }
        }
    }
}
