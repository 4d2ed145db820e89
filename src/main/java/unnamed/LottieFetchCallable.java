/*
 * Callable that does one blocking load, picked by variant, and returns its result to whatever
 * thread runs it. The three fields are untyped and are cast per variant: Context, asset or URL
 * string and cache key for the Lottie cases, ab3, jl2 and byte[] for the rest. Pairing a variant
 * with the wrong types throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.ab3;
import ads_mobile_sdk.jl2;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieFetchCallable implements Callable {
   // Selects the task: 0 = fetch from network, 1 = load from assets, otherwise ab3 call
   public final int variant;
   public final Object receiver;
   public final Object argument;
   public final Serializable payload;

   public LottieFetchCallable(Object receiver, Object argument, Serializable payload, int variant) {
      this.variant = variant;
      this.receiver = receiver;
      this.argument = argument;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      switch (this.variant) {
         case 0:
            {
               Context context = (Context) this.receiver;
               String url = (String) this.argument;
               String cacheKey = (String) this.payload;
               HashMap tasks = LottieCompositionFactory.a;
               LottieResult<LottieComposition> result = L.networkFetcher(context).fetchSync(context, url, cacheKey);
               // Only successful fetches with a non-null cache key are stored, so failures and
               // key-less fetches are never cached and are fetched again next time.
               if (cacheKey != null && result.getValue() != null) {
                  LottieCompositionCache.getInstance().put(cacheKey, result.getValue());
               }
               return result;
            }
         case 1:
            return LottieCompositionFactory.fromAssetSync((Context) this.receiver, (String) this.argument, (String) this.payload);
         default:
            // Every variant other than 0 and 1 reaches this call.
            return ((ab3) this.receiver).b((jl2) this.argument, (byte[]) this.payload);
      }
   }
}
