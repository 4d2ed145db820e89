/*
 * On binder death, kind 0 cancels the stored Job without a cause; any other kind calls a() on the
 * target as u13.
 */
package unnamed

import ads_mobile_sdk.u13
import android.os.IBinder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class DeathRecipientAdapter(
    private val target: Any?,
    private val kind: Int,
) : IBinder.DeathRecipient {
    override fun binderDied() {
        when (kind) {
            0 -> (target as Job).cancel(null as CancellationException?)
            else -> (target as u13).a()
        }
    }
}
