/*
 * Adapts a Guava AsyncFunction step to calls on an h7 instance. The constructor stores the helper,
 * context, key, view, activity and a variant. apply forwards all of them, plus the incoming value,
 * to one of two h7 methods and returns that method's future unchanged. Variant 0 selects b and
 * every other variant selects a.
 */
package unnamed;

import ads_mobile_sdk.h7;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoadCallback2 implements AsyncFunction {
    /**
     * Chooses which h7 method apply calls. Only 0 is tested, so any other number behaves like 1.
     */
    public final int variant;
    public final Activity activity;
    public final String key;
    public final h7 sdkHelper;
    public final Context context;
    public final View view;

    public AdLoadCallback2(h7 sdkHelper, Context context, String key, View view, Activity activity, int variant) {
        this.variant = variant;
        this.sdkHelper = sdkHelper;
        this.context = context;
        this.key = key;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture future;
        switch (this.variant) {
            case 0:
                h7 helper = this.sdkHelper;
                Context context = this.context;
                String key = this.key;
                View view = this.view;
                // The cast to Void means this step expects a null input, as from a
                // ListenableFuture<Void>. Any other object fails with ClassCastException before h7
                // is reached.
                future = helper.b(context, key, view, this.activity, (Void) input);
                return future;
            default:
                h7 otherHelper = this.sdkHelper;
                Context otherContext = this.context;
                String otherKey = this.key;
                View otherView = this.view;
                future = otherHelper.a(otherContext, otherKey, otherView, this.activity, (Void) input);
                return future;
        }
    }
}
