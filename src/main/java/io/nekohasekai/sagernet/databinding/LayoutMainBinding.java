/*
 * Binds the main drawer screen: inflate turns the layout into views, and bind looks up ten
 * required child views by ID and wraps them with the DrawerLayout root into one object whose
 * fields never change. The root serves as both getRoot and drawerLayout. Any missing child aborts
 * binding with a NullPointerException that names the resource. A layout edit that drops or renames
 * one of these IDs therefore fails on first inflation rather than at later use.
 */
package io.nekohasekai.sagernet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.nekohasekai.sagernet.R;
import io.nekohasekai.sagernet.widget.ServiceButton;
import io.nekohasekai.sagernet.widget.StatsBar;

public final class LayoutMainBinding implements ViewBinding {

    /**
     * Same object as drawerLayout; kept private and reached through getRoot.
     */
    @NonNull

    private final DrawerLayout rootView;

    @NonNull

    public final CoordinatorLayout coordinator;

    @NonNull

    public final DrawerLayout drawerLayout;

    @NonNull

    public final ServiceButton fab;

    @NonNull

    public final CircularProgressIndicator fabProgress;

    @NonNull

    public final CoordinatorLayout fragmentHolder;

    @NonNull

    public final NavigationView navView;

    @NonNull

    public final NavigationView navViewBlack;

    @NonNull

    public final TextView rx;

    @NonNull

    public final StatsBar stats;

    @NonNull

    public final TextView status;

    @NonNull

    public final TextView tx;

    private LayoutMainBinding(@NonNull DrawerLayout rootView,

                                            @NonNull CoordinatorLayout coordinator,

                                            @NonNull DrawerLayout drawerLayout,

                                            @NonNull ServiceButton fab,

                                            @NonNull CircularProgressIndicator fabProgress,

                                            @NonNull CoordinatorLayout fragmentHolder,

                                            @NonNull NavigationView navView,

                                            @NonNull NavigationView navViewBlack,

                                            @NonNull TextView rx,

                                            @NonNull StatsBar stats,

                                            @NonNull TextView status,

                                            @NonNull TextView tx

    ) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fabProgress = fabProgress;
        this.fragmentHolder = fragmentHolder;
        this.navView = navView;
        this.navViewBlack = navViewBlack;
        this.rx = rx;
        this.stats = stats;
        this.status = status;
        this.tx = tx;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets it build layout params for the root; the
        // manual addView then attaches it, which throws if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the code after the block can report which view
        // was absent.
        int id;
        // Only a break leaves this block without returning, so the code after it runs solely when
        // a lookup came back null.
        missingId:
        {
            // The id is assigned before the search; for example, if R.id.fab is missing, id still
            // holds R.id.fab at the break and the error names that resource.
            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            // No lookup is needed for the drawer: the root itself is cast, and a root that isn't a
            // DrawerLayout throws ClassCastException here instead of the missing-ID error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fab;
            ServiceButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fabProgress;
            CircularProgressIndicator fabProgress = ViewBindings.findChildViewById(rootView, id);
            if (fabProgress == null) {
                break missingId;
            }

            id = R.id.fragment_holder;
            CoordinatorLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHolder == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first one
            // in this order is reported.
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.nav_view_black;
            NavigationView navViewBlack = ViewBindings.findChildViewById(rootView, id);
            if (navViewBlack == null) {
                break missingId;
            }

            id = R.id.rx;
            TextView rx = ViewBindings.findChildViewById(rootView, id);
            if (rx == null) {
                break missingId;
            }

            id = R.id.stats;
            StatsBar stats = ViewBindings.findChildViewById(rootView, id);
            if (stats == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tx;
            TextView tx = ViewBindings.findChildViewById(rootView, id);
            if (tx == null) {
                break missingId;
            }

            // The root is cast again for the private field, so rootView and drawerLayout reference
            // the same view.
            return new LayoutMainBinding((DrawerLayout) rootView, coordinator, drawerLayout, fab,
                    fabProgress, fragmentHolder, navView, navViewBlack, rx, stats, status, tx);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
