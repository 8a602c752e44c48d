/*
 * Wraps the activity_main layout in one object whose final fields point at its views, so callers
 * can reach each view without their own findViewById calls. Both inflate overloads end in bind.
 * bind searches below the root for 34 ids in a fixed order and, on the first id not found, jumps
 * out of a labeled block to throw a NullPointerException naming it. Two of the ids, menu and
 * topBar, mark included layouts, and their views are wrapped by LayoutMenuBinding and
 * A1toolbarBinding rather than stored as plain views. An instance is built only after every lookup
 * has succeeded, so no field of a returned binding is null.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.synnapps.carouselview.CarouselView;

/**
 * Holds one final reference for each required view plus the root. Because the constructor is
 * private, inflate and bind are the only ways to get an instance, and every field is fixed once
 * bind returns.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is typed as ConstraintLayout because bind
     * casts the view it is given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawerLayout a1drawerLayout;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final A1StandardTextView cardHeaderText;

    @NonNull
    public final RecyclerView cardRecyclerView;

    @NonNull
    public final RelativeLayout carouselContainer;

    @NonNull
    public final ConstraintLayout carouselHolder;

    @NonNull
    public final ConstraintLayout carouselImageViewHolder;

    @NonNull
    public final ConstraintLayout carouselInnerContainer;

    @NonNull
    public final ImageView carouselRating;

    @NonNull
    public final A1StandardTextView carouselTitle;

    @NonNull
    public final ConstraintLayout carouselTitleHolder;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final NavigationView drawerNavView;

    @NonNull
    public final Spinner eventSpinner;

    @NonNull
    public final ImageButton filterBtn;

    /**
     * A ConstraintLayout Guideline is a layout helper that is not drawn, yet bind still requires
     * it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ConstraintLayout mainActivityLayout;

    /**
     * A nested binding rather than a View, so its own fields reach the views of the included menu
     * layout.
     */
    @NonNull
    public final LayoutMenuBinding menu;

    @NonNull
    public final NestedScrollView nestedScroller;

    @NonNull
    public final A1StandardTextView noPerfsLbl;

    @NonNull
    public final CardView orderCardHolder;

    @NonNull
    public final ConstraintLayout orderImageHolder;

    @NonNull
    public final ImageView orderImageView;

    @NonNull
    public final ConstraintLayout orderLayoutHolder;

    @NonNull
    public final A1StandardTextView orderTextDesc;

    @NonNull
    public final ConstraintLayout orderTextHolder;

    @NonNull
    public final A1StandardTextView orderTextTitle;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final RecyclerView rcyDatePicker;

    @NonNull
    public final ImageView recyclerViewLoader;

    @NonNull
    public final ConstraintLayout scrollViewBackground;

    @NonNull
    public final A1StandardTextView titleLbl;

    /**
     * Like menu, the included toolbar layout is reached through its own binding object rather than
     * a raw View.
     */
    @NonNull
    public final A1toolbarBinding topBar;

    /**
     * Arguments follow the field order and are stored unchanged; outside this class only bind
     * calls it, passing views it has already found.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout a1drawerLayout,
            @NonNull ConstraintLayout backgroundLayout, @NonNull A1StandardTextView cardHeaderText,
            @NonNull RecyclerView cardRecyclerView, @NonNull RelativeLayout carouselContainer,
            @NonNull ConstraintLayout carouselHolder, @NonNull ConstraintLayout carouselImageViewHolder,
            @NonNull ConstraintLayout carouselInnerContainer, @NonNull ImageView carouselRating,
            @NonNull A1StandardTextView carouselTitle, @NonNull ConstraintLayout carouselTitleHolder,
            @NonNull CarouselView carouselView, @NonNull NavigationView drawerNavView,
            @NonNull Spinner eventSpinner, @NonNull ImageButton filterBtn, @NonNull Guideline guideline5,
            @NonNull ImageView imageView7, @NonNull ConstraintLayout mainActivityLayout, @NonNull LayoutMenuBinding menu,
            @NonNull NestedScrollView nestedScroller, @NonNull A1StandardTextView noPerfsLbl,
            @NonNull CardView orderCardHolder, @NonNull ConstraintLayout orderImageHolder,
            @NonNull ImageView orderImageView, @NonNull ConstraintLayout orderLayoutHolder,
            @NonNull A1StandardTextView orderTextDesc, @NonNull ConstraintLayout orderTextHolder,
            @NonNull A1StandardTextView orderTextTitle, @NonNull SwipeRefreshLayout pullRefresh,
            @NonNull RecyclerView rcyDatePicker, @NonNull ImageView recyclerViewLoader,
            @NonNull ConstraintLayout scrollViewBackground, @NonNull A1StandardTextView titleLbl,
            @NonNull A1toolbarBinding topBar) {
        this.rootView = rootView;
        this.a1drawerLayout = a1drawerLayout;
        this.backgroundLayout = backgroundLayout;
        this.cardHeaderText = cardHeaderText;
        this.cardRecyclerView = cardRecyclerView;
        this.carouselContainer = carouselContainer;
        this.carouselHolder = carouselHolder;
        this.carouselImageViewHolder = carouselImageViewHolder;
        this.carouselInnerContainer = carouselInnerContainer;
        this.carouselRating = carouselRating;
        this.carouselTitle = carouselTitle;
        this.carouselTitleHolder = carouselTitleHolder;
        this.carouselView = carouselView;
        this.drawerNavView = drawerNavView;
        this.eventSpinner = eventSpinner;
        this.filterBtn = filterBtn;
        this.guideline5 = guideline5;
        this.imageView7 = imageView7;
        this.mainActivityLayout = mainActivityLayout;
        this.menu = menu;
        this.nestedScroller = nestedScroller;
        this.noPerfsLbl = noPerfsLbl;
        this.orderCardHolder = orderCardHolder;
        this.orderImageHolder = orderImageHolder;
        this.orderImageView = orderImageView;
        this.orderLayoutHolder = orderLayoutHolder;
        this.orderTextDesc = orderTextDesc;
        this.orderTextHolder = orderTextHolder;
        this.orderTextTitle = orderTextTitle;
        this.pullRefresh = pullRefresh;
        this.rcyDatePicker = rcyDatePicker;
        this.recyclerViewLoader = recyclerViewLoader;
        this.scrollViewBackground = scrollViewBackground;
        this.titleLbl = titleLbl;
        this.topBar = topBar;
    }

    /**
     * Narrows ViewBinding's return type so callers get a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outermost view of the layout, the same object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build the root's layout parameters from,
        // so the root's layout_ attributes are ignored until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly. Passing the parent still lets the inflater create
        // layout parameters that suit it, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The newly inflated tree goes through the same presence checks as a view handed in by a
        // caller.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found and
        // the error can name it.
        int id;
        // Each failed check breaks out of this block, skipping the constructor call and landing on
        // the throw below. A full pass returns from inside the block.
        missingId: {
            id = R.id.a1drawer_layout;
            // The search covers views below rootView, not rootView itself. A view of the wrong
            // type at an id surfaces as a ClassCastException at the assignment rather than as the
            // missing-view error.
            DrawerLayout a1drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (a1drawerLayout == null) {
                break missingId;
            }

            id = R.id.backgroundLayout;
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.cardHeaderText;
            A1StandardTextView cardHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderText == null) {
                break missingId;
            }

            id = R.id.cardRecyclerView;
            RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cardRecyclerView == null) {
                break missingId;
            }

            id = R.id.carouselContainer;
            RelativeLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
            if (carouselContainer == null) {
                break missingId;
            }

            id = R.id.carouselHolder;
            ConstraintLayout carouselHolder = ViewBindings.findChildViewById(rootView, id);
            if (carouselHolder == null) {
                break missingId;
            }

            id = R.id.carouselImageViewHolder;
            ConstraintLayout carouselImageViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (carouselImageViewHolder == null) {
                break missingId;
            }

            id = R.id.carouselInnerContainer;
            ConstraintLayout carouselInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (carouselInnerContainer == null) {
                break missingId;
            }

            id = R.id.carouselRating;
            ImageView carouselRating = ViewBindings.findChildViewById(rootView, id);
            if (carouselRating == null) {
                break missingId;
            }

            id = R.id.carouselTitle;
            A1StandardTextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
            if (carouselTitle == null) {
                break missingId;
            }

            id = R.id.carouselTitleHolder;
            ConstraintLayout carouselTitleHolder = ViewBindings.findChildViewById(rootView, id);
            if (carouselTitleHolder == null) {
                break missingId;
            }

            id = R.id.carouselView;
            CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null) {
                break missingId;
            }

            // The id resource is drawer_nav_view while the field is drawerNavView; underscored ids
            // map to camel-case field names, as with a1drawer_layout.
            id = R.id.drawer_nav_view;
            NavigationView drawerNavView = ViewBindings.findChildViewById(rootView, id);
            if (drawerNavView == null) {
                break missingId;
            }

            // Worked case: if both eventSpinner and titleLbl are absent, the break happens here,
            // at the 14th of the 34 lookups, with id equal to R.id.eventSpinner.
            id = R.id.eventSpinner;
            Spinner eventSpinner = ViewBindings.findChildViewById(rootView, id);
            if (eventSpinner == null) {
                break missingId;
            }

            id = R.id.filterBtn;
            ImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
            if (filterBtn == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.mainActivityLayout;
            ConstraintLayout mainActivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityLayout == null) {
                break missingId;
            }

            id = R.id.menu;
            // The root of the included layout carries the menu id, so it is fetched as a plain
            // View and only then handed to LayoutMenuBinding.bind.
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            // This nested binding is built before the remaining lookups. If one of those later
            // lookups fails, it is discarded along with every view found so far.
            LayoutMenuBinding binding_menu = LayoutMenuBinding.bind(menu);

            id = R.id.nestedScroller;
            NestedScrollView nestedScroller = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroller == null) {
                break missingId;
            }

            id = R.id.noPerfsLbl;
            A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
            if (noPerfsLbl == null) {
                break missingId;
            }

            id = R.id.orderCardHolder;
            CardView orderCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (orderCardHolder == null) {
                break missingId;
            }

            id = R.id.orderImageHolder;
            ConstraintLayout orderImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (orderImageHolder == null) {
                break missingId;
            }

            id = R.id.orderImageView;
            ImageView orderImageView = ViewBindings.findChildViewById(rootView, id);
            if (orderImageView == null) {
                break missingId;
            }

            id = R.id.orderLayoutHolder;
            ConstraintLayout orderLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (orderLayoutHolder == null) {
                break missingId;
            }

            id = R.id.orderTextDesc;
            A1StandardTextView orderTextDesc = ViewBindings.findChildViewById(rootView, id);
            if (orderTextDesc == null) {
                break missingId;
            }

            id = R.id.orderTextHolder;
            ConstraintLayout orderTextHolder = ViewBindings.findChildViewById(rootView, id);
            if (orderTextHolder == null) {
                break missingId;
            }

            id = R.id.orderTextTitle;
            A1StandardTextView orderTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTextTitle == null) {
                break missingId;
            }

            id = R.id.pullRefresh;
            SwipeRefreshLayout pullRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullRefresh == null) {
                break missingId;
            }

            id = R.id.rcyDatePicker;
            RecyclerView rcyDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (rcyDatePicker == null) {
                break missingId;
            }

            id = R.id.recyclerViewLoader;
            ImageView recyclerViewLoader = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLoader == null) {
                break missingId;
            }

            id = R.id.scrollViewBackground;
            ConstraintLayout scrollViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewBackground == null) {
                break missingId;
            }

            id = R.id.titleLbl;
            A1StandardTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
            if (titleLbl == null) {
                break missingId;
            }

            id = R.id.topBar;
            // Same pattern as menu: the toolbar's root is found by id and wrapped on the next
            // step.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Views inside the toolbar layout are not searched in this method; that is left to
            // A1toolbarBinding.bind.
            A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

            // Reached only when all 34 lookups have succeeded. The cast throws ClassCastException
            // if the root is not a ConstraintLayout, which makes that type a precondition of bind.
            return new ActivityMainBinding((ConstraintLayout) rootView, a1drawerLayout, backgroundLayout,
                    cardHeaderText, cardRecyclerView, carouselContainer, carouselHolder, carouselImageViewHolder,
                    carouselInnerContainer, carouselRating, carouselTitle, carouselTitleHolder, carouselView,
                    drawerNavView, eventSpinner, filterBtn, guideline5, imageView7, mainActivityLayout, binding_menu,
                    nestedScroller, noPerfsLbl, orderCardHolder, orderImageHolder, orderImageView, orderLayoutHolder,
                    orderTextDesc, orderTextHolder, orderTextTitle, pullRefresh, rcyDatePicker, recyclerViewLoader,
                    scrollViewBackground, titleLbl, binding_topBar);
        }
        // Only the first missing view in lookup order is reported, and views later in the order
        // are never checked. getResourceName gives the package:type/name form, e.g. "Missing
        // required view with ID: fenvero.net.patronnew:id/titleLbl".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and callers
        // see it without a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
