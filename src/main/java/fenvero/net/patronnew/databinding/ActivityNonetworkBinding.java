/*
 * Wraps the activity_nonetwork layout: inflate builds the view tree, and bind checks that seven
 * child views are present before storing them in final fields. The root itself serves as the
 * background field, so only the children are searched. They are searched in a fixed order, and the
 * first id not found ends the search and is named in a thrown NullPointerException.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNonetworkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate view: bind sets this to the root, so background and getRoot() return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final A1Button bookingsBtn;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final A1Button homeBtn;

    @NonNull
    public final ImageView initialLoadingImageView;

    @NonNull
    public final A1Button loyaltyBtn;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView messageTitle;

    private ActivityNonetworkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
            @NonNull A1Button bookingsBtn, @NonNull ConstraintLayout constraintLayout, @NonNull A1Button homeBtn,
            @NonNull ImageView initialLoadingImageView, @NonNull A1Button loyaltyBtn, @NonNull TextView message,
            @NonNull TextView messageTitle) {
        this.rootView = rootView;
        this.background = background;
        this.bookingsBtn = bookingsBtn;
        this.constraintLayout = constraintLayout;
        this.homeBtn = homeBtn;
        this.initialLoadingImageView = initialLoadingImageView;
        this.loyaltyBtn = loyaltyBtn;
        this.message = message;
        this.messageTitle = messageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNonetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNonetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the parent must be non-null,
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_nonetwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNonetworkBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so that, after a break, the error message names the
        // view that was missing.
        int id;
        missingId: {
            // No lookup is needed for the root. The cast throws ClassCastException, before any
            // child is searched, if the root is not a ConstraintLayout.
            ConstraintLayout background = (ConstraintLayout) rootView;

            // Lookups run from bookingsBtn to messageTitle. If, say, homeBtn is absent, the break
            // happens at the third lookup, and message and messageTitle are never checked.
            id = R.id.bookingsBtn;
            A1Button bookingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookingsBtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.homeBtn;
            A1Button homeBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeBtn == null) {
                break missingId;
            }

            id = R.id.initialLoadingImageView;
            ImageView initialLoadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (initialLoadingImageView == null) {
                break missingId;
            }

            id = R.id.loyaltyBtn;
            A1Button loyaltyBtn = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBtn == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageTitle;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as background.
            return new ActivityNonetworkBinding((ConstraintLayout) rootView, background, bookingsBtn, constraintLayout,
                    homeBtn, initialLoadingImageView, loyaltyBtn, message, messageTitle);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
