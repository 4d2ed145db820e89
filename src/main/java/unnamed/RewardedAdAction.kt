/*
 * Click action that marks save mode as pending, clears the pending trial, and then shows a
 * rewarded ad if one is ready or starts loading one if it is not.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calteto.overwall.ad.AdmobViewModel
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import kotlin.jvm.internal.Ref

// Shows a rewarded ad if one is ready, otherwise starts loading one.
class RewardedAdAction(
    val viewModel: MainViewModel,
    val pendingSaveMode: MutableState<Boolean>,
    val pendingTrial: MutableState<Boolean>,
    val adReady: State<Boolean>,
    val context: Context,
    val loading: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val enabled = true
        // These flags are set before branching, so both the show path and the load path start from
        // the same pending state.
        pendingSaveMode.value = enabled
        val disabled = false
        pendingTrial.value = disabled
        val ready = adReady.value
        // MainViewModel is used here through its AdmobViewModel type.
        val adViewModel: AdmobViewModel = viewModel
        if (ready) {
            // One BooleanRef is shared by the reward and dismiss callbacks, so the dismiss handler
            // can tell whether a reward was earned during that showing.
            val rewardEarned = Ref.BooleanRef()
            val onReward = RewardEarnedLambda(rewardEarned, adViewModel, pendingSaveMode, 12)
            val onDismiss = AdDismissLambda(rewardEarned, pendingSaveMode, loading, pendingTrial, 3)
            adViewModel.showRewardedAd(context, onReward, onDismiss)
        } else {
            // Loading is set to true before the request starts. The same loading state goes to the
            // loaded callback along with the pending flags.
            loading.value = enabled
            adViewModel.loadRewardedAd(onAdLoaded = AdLoadedLambda(loading, pendingSaveMode, pendingTrial, 11))
        }
    }
}
