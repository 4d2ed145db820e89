/*
 * Supplies a value from a PagerState as a Function0, with mode picking which one. Mode 3 gives a
 * target page passed through c, mode 2 gives the current page or a scroll-time value, and any
 * other mode gives the page count.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.IntState;

import kotlin.jvm.functions.Function0;

public final class PagerTargetPage implements Function0 {
    public final int mode;
    public final PagerState pagerState;

    public PagerTargetPage(PagerState pagerState, int i) {
        this.mode = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PagerState pagerState = this.pagerState;
        switch (mode) {
            // When idle, the result is the current page. While scrolling, a value of t other than
            // -1 wins; otherwise e or e + 1 is used when the offset fraction reaches the
            // threshold, and the current page when it does not. Example: offset 0.6, threshold 0.5
            // and last scroll forward gives e + 1.
            case 3: {
                boolean scrollInProgress = pagerState.isScrollInProgress();
                IntState intState = pagerState.t;
                int page;
                if (!scrollInProgress) {
                    page = pagerState.getCurrentPage();
                } else if (intState.getIntValue() != -1) {
                    page = intState.getIntValue();
                } else if (Math.abs(pagerState.getCurrentPageOffsetFraction()) >= Math.abs(pagerState.getPositionThresholdFraction$foundation())) {
                    page = pagerState.getLastScrolledForward() ? pagerState.e + 1 : pagerState.e;
                } else {
                    page = pagerState.getCurrentPage();
                }
                return pagerState.c(page);
            }
            case 2: {
                // The value of u is used only while a scroll is in progress; otherwise the current
                // page is returned.
                return pagerState.isScrollInProgress() ? pagerState.u.getIntValue() : pagerState.getCurrentPage();
            }
            default: {
                return pagerState.getPageCount();
            }
        }
    }
}
