/*
 * Wraps the dropdown item layout, whose root is a CheckedTextView with no bound children, so the
 * binding only holds and returns that root.
 */
package io.nekohasekai.sagernet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.nekohasekai.sagernet.R;

public final class SimpleMenuDropdownItemBinding implements ViewBinding {

    @NonNull

    private final CheckedTextView rootView;

    private SimpleMenuDropdownItemBinding(@NonNull CheckedTextView rootView

    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleMenuDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleMenuDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // the explicit addView then attaches it and throws if parent is null while attachToParent
        // is true.
        View root = inflater.inflate(R.layout.simple_menu_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleMenuDropdownItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new SimpleMenuDropdownItemBinding((CheckedTextView) rootView);
    }
}
