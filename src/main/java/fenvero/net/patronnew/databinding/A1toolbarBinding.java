/*
 * Binds the child views of the a1toolbar layout to typed fields, so callers reach the cinema
 * spinner, toolbar, title, buttons and image without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. Callers can also call bind directly on a view they
 * inflated themselves. bind resolves every child by ID, then either builds the binding or throws.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class A1toolbarBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Spinner cinemaSpinner;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ImageButton toolBarImageBtn;

    @NonNull
    public final ImageButton toolBarRefreshIcon;

    @NonNull
    public final TextView toolBarTitle;

    @NonNull
    public final ImageView toolbarImageView;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded, which is
     * why each field can be non-null.
     */
    private A1toolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner cinemaSpinner,
            @NonNull ConstraintLayout constraintLayout12, @NonNull Toolbar toolBar,
            @NonNull ImageButton toolBarImageBtn, @NonNull ImageButton toolBarRefreshIcon,
            @NonNull TextView toolBarTitle, @NonNull ImageView toolbarImageView) {
        this.rootView = rootView;
        this.cinemaSpinner = cinemaSpinner;
        this.constraintLayout12 = constraintLayout12;
        this.toolBar = toolBar;
        this.toolBarImageBtn = toolBarImageBtn;
        this.toolBarRefreshIcon = toolBarRefreshIcon;
        this.toolBarTitle = toolBarTitle;
        this.toolbarImageView = toolbarImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A1toolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A1toolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below. LayoutInflater returns
        // the parent when it attaches, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.a1toolbar, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A1toolbarBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // Any null result breaks out of this labeled block, skipping the return, while id still
        // holds the ID that failed. For example, if toolBar is absent, id equals R.id.toolBar and
        // the later lookups never run.
        missingId: {
            id = R.id.cinemaSpinner;
            Spinner cinemaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (cinemaSpinner == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolBarImageBtn;
            ImageButton toolBarImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (toolBarImageBtn == null) {
                break missingId;
            }

            id = R.id.toolBarRefreshIcon;
            ImageButton toolBarRefreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolBarRefreshIcon == null) {
                break missingId;
            }

            id = R.id.toolBarTitle;
            TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = R.id.toolbarImageView;
            ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImageView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise this throws a
            // ClassCastException.
            return new A1toolbarBinding((ConstraintLayout) rootView, cinemaSpinner,
                    constraintLayout12, toolBar, toolBarImageBtn, toolBarRefreshIcon,
                    toolBarTitle, toolbarImageView);
        }
        // Turns the numeric ID into its resource name, so the message names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
