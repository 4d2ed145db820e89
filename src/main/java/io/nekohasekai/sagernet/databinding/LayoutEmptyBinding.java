/*
 * Wraps the empty layout, whose only bound view is its root CoordinatorLayout, returned both by
 * getRoot and as fragmentHolder.
 */
package io.nekohasekai.sagernet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.nekohasekai.sagernet.R;

public final class LayoutEmptyBinding implements ViewBinding {

    @NonNull

    private final CoordinatorLayout rootView;

    @NonNull

    public final CoordinatorLayout fragmentHolder;

    private LayoutEmptyBinding(@NonNull CoordinatorLayout rootView,

                                             @NonNull CoordinatorLayout fragmentHolder

    ) {
        this.rootView = rootView;
        this.fragmentHolder = fragmentHolder;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when not attaching; addView below then attaches
        // explicitly and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // A null root fails fast with a message naming the argument instead of failing later in
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CoordinatorLayout fragmentHolder = (CoordinatorLayout) rootView;

        return new LayoutEmptyBinding((CoordinatorLayout) rootView, fragmentHolder);
    }
}
