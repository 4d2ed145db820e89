/*
 * Binds the keyboard key item layout, whose root is itself the title TextView, so the binding
 * holds one view under two names.
 */
package io.nekohasekai.sagernet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.nekohasekai.sagernet.R;

public final class ItemKeyboardKeyBinding implements ViewBinding {

    @NonNull

    private final TextView rootView;

    @NonNull

    public final TextView itemTitle;

    private ItemKeyboardKeyBinding(@NonNull TextView rootView,

                                                 @NonNull TextView itemTitle

    ) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // the view is then added by hand, which throws if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.item_keyboard_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardKeyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a layout whose root isn't a TextView fails here with
        // ClassCastException.
        TextView itemTitle = (TextView) rootView;

        return new ItemKeyboardKeyBinding((TextView) rootView, itemTitle);
    }
}
