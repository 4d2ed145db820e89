/*
 * Wraps one Function1 so it can serve as three callback types. As a reward listener it passes the
 * reward type string. As an alignment line block it returns the function's result as an int. As a
 * snapshot observer handle, its dispose unregisters the function. Only
 * calculateAlignmentLinePosition reads the variant, and both of its branches make the same call.
 */
package unnamed;

import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.Measured;

import com.calteto.overwall.ad.AdmobViewModel;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RewardObserverHandle implements OnUserEarnedRewardListener, AlignmentLineProviderBlock, ObserverHandle {
    public final int variant;
    public final Function1 function;

    public RewardObserverHandle(int i, Function1 function1) {
        this.variant = i;
        this.function = function1;
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public final int calculateAlignmentLinePosition(Measured measured) {
        return switch (this.variant) {
            case 1 -> {
                // The function must return a Number, whose int value is the line position; any
                // other result type fails the cast.
                yield ((Number) this.function.invoke(measured)).intValue();

            }
            default -> {
                yield ((Number) this.function.invoke(measured)).intValue();

            }
        };
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        Function1 function1 = this.function;
        // Under the snapshot lock, replaces SnapshotKt.i with a new list that lacks the first
        // occurrence of this function.
        synchronized (SnapshotKt.getLock()) {
            SnapshotKt.i = CollectionsKt.minus((Iterable) SnapshotKt.i, function1);
        }
        // Advances the global snapshot after the lock is released.
        SnapshotKt._access$advanceGlobalSnapshot();
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int stable = AdmobViewModel.$stable;
        // getClass throws NullPointerException on a null reward before its type is read.
        rewardItem.getClass();
        String type = rewardItem.getType();
        this.function.invoke(type);
    }
}
