/*
 * Wraps a Kotlin lambda as a java.util.function.Function. On each apply, target 0 passes the
 * lambda and argument to ek.a, and any other target passes them to ek.b.
 */
package unnamed

import ads_mobile_sdk.ek

import java.util.function.Function

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class JavaFunctionAdapter(
    lambda: Lambda<*>,
    val target: Int
) : Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    val block: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    override fun apply(t: Any?): Any? {
        return when (target) {
            0 -> ek.a(block, t)
            else -> ek.b(block, t)
        }
    }
}
