/*
 * Lottie result listener: when a result arrives, it removes its cache key from
 * LottieCompositionFactory's static collection a and sets the shared AtomicBoolean to true. If a
 * is then empty, it calls the factory's static method e. The steps taken are the same for every
 * mode value.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheCleaner implements LottieListener {
    public final int mode;
    public final String cacheKey;
    /**
     * Passed in by the creator of the listener and set to true each time onResult runs.
     */
    public final AtomicBoolean completed;

    public LottieCacheCleaner(String string, AtomicBoolean atomicBoolean, int n) {
        this.mode = n;
        this.cacheKey = string;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object object) {
        int mode = this.mode;
        AtomicBoolean completed = this.completed;
        String cacheKey = this.cacheKey;
        switch (mode) {
            default: {
                LottieCompositionFactory.a.remove(cacheKey);
                completed.set(true);
                // e() is called only when removing this key leaves a empty; if other entries
                // remain, the method returns without calling it.
                if (LottieCompositionFactory.a.size() == 0) {
                    LottieCompositionFactory.e();
                    return;
                }
                return;
            }
            case 0: 
        }
        LottieCompositionFactory.a.remove(cacheKey);
        completed.set(true);
        if (LottieCompositionFactory.a.size() == 0) {
            LottieCompositionFactory.e();
            return;
        }
    }
}
