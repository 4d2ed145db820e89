/*
 * Binds the URL-test preference dialog layout: inflate builds the ScrollView tree, and bind finds
 * four required descendants by ID and returns them as final fields next to the root. A lookup that
 * comes back null stops binding with a NullPointerException naming the missing resource. A root
 * that isn't a ScrollView fails with ClassCastException when the binding is built.
 */
package io.nekohasekai.sagernet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.nekohasekai.sagernet.R;

public final class LayoutUrltestPreferenceDialogBinding implements ViewBinding {

    @NonNull

    private final ScrollView rootView;

    @NonNull

    public final LinearLayout concurrentLayout;

    @NonNull

    public final TextInputEditText edit;

    @NonNull

    public final TextInputEditText editConcurrent;

    @NonNull

    public final TextInputLayout inputLayout;

    private LayoutUrltestPreferenceDialogBinding(@NonNull ScrollView rootView,

                                                                   @NonNull LinearLayout concurrentLayout,

                                                                   @NonNull TextInputEditText edit,

                                                                   @NonNull TextInputEditText editConcurrent,

                                                                   @NonNull TextInputLayout inputLayout

    ) {
        this.rootView = rootView;
        this.concurrentLayout = concurrentLayout;
        this.edit = edit;
        this.editConcurrent = editConcurrent;
        this.inputLayout = inputLayout;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUrltestPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUrltestPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching is done by addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_urltest_preference_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUrltestPreferenceDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still identifies the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.concurrent_layout;
            LinearLayout concurrentLayout = ViewBindings.findChildViewById(rootView, id);
            if (concurrentLayout == null) {
                break missingId;
            }

            // This one view uses the platform's android.R.id.edit rather than an app ID, so the
            // layout must declare that exact ID on the text field.
            id = android.R.id.edit;
            TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.edit_concurrent;
            TextInputEditText editConcurrent = ViewBindings.findChildViewById(rootView, id);
            if (editConcurrent == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast happens here, after the ID
            // checks.
            return new LayoutUrltestPreferenceDialogBinding((ScrollView) rootView, concurrentLayout,
                    edit, editConcurrent, inputLayout);
        }
        // For example, without edit_concurrent the break leaves id at R.id.edit_concurrent, and
        // the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
