/*
 * Wraps one of two calls on a g43 delegate as a Callable, so the call can be handed to an executor
 * and run later with the context, name, view and activity captured at construction. The int kind
 * chooses the call: 0 runs c, any other value runs d, and the delegate's result is returned
 * unchanged.
 */
package unnamed;

import ads_mobile_sdk.g43;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoadTask implements Callable {
    public final int kind;
    public final Activity activity;
    public final String name;
    public final Context context;
    public final View view;
    public final g43 delegate;

    public AdLoadTask(g43 delegate, Context context, String str, View view, Activity activity, int i) {
        this.kind = i;
        this.delegate = delegate;
        this.context = context;
        this.name = str;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.delegate.c(this.context, this.name, this.view, this.activity);
            default:
                return this.delegate.d(this.context, this.name, this.view, this.activity);
        }
    }
}
