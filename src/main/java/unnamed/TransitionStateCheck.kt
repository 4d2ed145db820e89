/*
 * Kind 0 returns true while target and current state differ, the transition is running or h holds
 * true; other kinds return transition.a().
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionStateCheck(
    private val transition: Transition<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> transition.targetState != transition.currentState ||
            transition.isRunning ||
            transition.h.value as Boolean
        else -> transition.a()
    }
}
