package unnamed

import kotlin.jvm.internal.Ref

// Subtracts each delta from the accumulator and passes the new total on.
class FloatRefSubtractor(
    private val accumulator: Ref.FloatRef,
    private val callback: (Float) -> Unit,
    private val type: Int,
) : (Float) -> Unit {
    /**
     * Both branches do the same thing. The callback always gets the running total after
     * subtracting, never the raw delta.
     */
    override fun invoke(input: Float) {
        when (type) {
            0 -> {
                accumulator.element -= input
                callback(accumulator.element)
            }

            else -> {
                accumulator.element -= input
                callback(accumulator.element)
            }
        }
    }
}
