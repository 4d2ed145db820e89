/*
 * Fills a class serial descriptor with two elements that take their descriptors from the two
 * serializers. The element names depend on the type tag.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Adds two elements to a class descriptor: "key"/"value" for type 0, otherwise "first"/"second".
 */
class KeyValueDescriptorBuilder(first: KSerializer<*>, second: KSerializer<*>, type: Int) :
    (ClassSerialDescriptorBuilder) -> Unit {

    private val type: Int
    private val first: KSerializer<*>
    private val second: KSerializer<*>

    init {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Elements are added in call order, so the first serializer is always element index 0 and the
     * second is index 1. Any type other than 0 uses the names first and second.
     */
    override fun invoke(classSerialDescriptorBuilder: ClassSerialDescriptorBuilder) {
        when (type) {
            0 -> {
                classSerialDescriptorBuilder.element("key", first.descriptor)
                classSerialDescriptorBuilder.element("value", second.descriptor)
            }

            else -> {
                classSerialDescriptorBuilder.element("first", first.descriptor)
                classSerialDescriptorBuilder.element("second", second.descriptor)
            }
        }
    }
}
