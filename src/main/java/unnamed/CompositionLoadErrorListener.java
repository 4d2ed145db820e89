/*
 * Handles a failed Lottie composition load: a network failure is only logged as a warning, and any
 * other error is rethrown inside an IllegalStateException, so it propagates out of onResult to its
 * caller.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

public final class CompositionLoadErrorListener implements LottieListener {
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        CompositionLoadErrorListener listener = LottieAnimationView.r;
        if (!Utils.isNetworkException(error)) {
            throw new IllegalStateException("Unable to parse composition", error);
        } else {
            Logger.warning("Unable to load composition.", error);
        }
    }
}
