/*
 * Callable that loads a Lottie composition from a raw resource synchronously, on whatever thread
 * calls it, using the view's context.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieRawLoader implements Callable {
    public final LottieAnimationView view;
    public final int rawRes;

    public LottieRawLoader(LottieAnimationView lottieAnimationView, int rawRes) {
        this.view = lottieAnimationView;
        this.rawRes = rawRes;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        // When the view's n flag is set, the two-argument overload is used, leaving any cache key
        // to the library.
        if (lottieAnimationView.n) {
            return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), this.rawRes);
        }
        // A null cache key loads the composition without caching it.
        return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), this.rawRes, null);
    }
}
