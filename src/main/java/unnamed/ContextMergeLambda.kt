/*
 * A two-argument function whose constructor fixes which of two bodies runs: kind 0 is a fold step
 * for building a child coroutine context, and kind 1 forwards to a retry delay function. In kind
 * 0, the payload is a context holder shared by every call in one fold, and matched elements are
 * removed from it as the fold goes.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

// Kind 0: fold step that adds each element to the accumulated context, copying or merging
// copyable thread-context elements with their counterpart in the leftover context.
// Kind 1: delegates to the retry configuration's delay computation.
class ContextMergeLambda private constructor(val kind: Int, val copyForChild: Boolean, val payload: Any?) : Function2<Any?, Any?, Any?> {
    constructor(removed: Ref.ObjectRef<CoroutineContext>, copyForChild: Boolean) : this(0, copyForChild, removed)
    constructor(copyForChild: Boolean, acc: Function2<*, *, *>) : this(1, copyForChild, acc)

    override fun invoke(acc: Any?, element: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                // This holder is read and written across calls, so after the fold it keeps only
                // the copyable elements that found no match.
                val removed = payload as Ref.ObjectRef<CoroutineContext>
                val context = acc as CoroutineContext
                val item = element as CoroutineContext.Element
                val result: CoroutineContext
                if (item !is CopyableThreadContextElement<*>) {
                    result = context.plus(item)
                } else {
                    // An element is matched by its key alone. A leftover element with the same key
                    // is merged rather than added beside the incoming one.
                    val existing = removed.element[item.key]
                    if (existing == null) {
                        // The flag decides whether an unmatched copyable element is copied for the
                        // child or added as the same instance.
                        result = context.plus(if (copyForChild) item.copyForChild() else item)
                    } else {
                        // The key is removed before merging, so a later element with that key sees
                        // no counterpart and is not merged twice.
                        removed.element = removed.element.minusKey(item.key)
                        result = context.plus(item.mergeForChild(existing))
                    }
                }
                result
            }
            else -> {
                // The accumulator must be an HttpRetryDelayContext and the element an Int, or
                // these casts throw.
                HttpRequestRetryConfig.f(copyForChild, payload as Function2<*, *, *>, acc as HttpRetryDelayContext, element as Int)
            }
        }
    }
}
