/*
 * Gives typed access to the views of R.layout.activity_special, one public final field per
 * required view. The inflate overloads build the tree and hand it to bind, or a caller can bind a
 * tree it already has. bind finds each child by id in a fixed order, binds the included toolbar
 * through A1toolbarBinding, and throws naming the first view it could not find. A returned
 * instance therefore has every field filled, and the private constructor sets them once.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;
import fenvero.net.patronnew.a1customcomponents.ModifiedScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and also passed in as specialLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateSpinnerHolder;

  /**
   * Held as a plain TextView, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final CardView holderCardBackground;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final A1StandardTextView noPerfsLbl;

  @NonNull
  public final RecyclerView rcyShowings;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final ModifiedScrollView scrollView3;

  @NonNull
  public final ConstraintLayout scrollViewBackground;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final CardView showingsCard;

  /**
   * Same object as rootView; bind takes it from the root directly rather than searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout specialLayout;

  @NonNull
  public final A1StandardTextView titleLbl;

  /**
   * Binding for the included toolbar layout; its views are reached through that binding's fields.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Private, so the only way to get an instance is through bind once all views are found.
   */
  private ActivitySpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateSpinnerHolder, @NonNull TextView descriptionLbl,
      @NonNull ConstraintLayout hiddenView, @NonNull CardView holderCardBackground,
      @NonNull ConstraintLayout layoutHolder, @NonNull A1StandardTextView noPerfsLbl,
      @NonNull RecyclerView rcyShowings, @NonNull ConstraintLayout scrollLayout,
      @NonNull ModifiedScrollView scrollView3, @NonNull ConstraintLayout scrollViewBackground,
      @NonNull LinearLayout scrollerLayout, @NonNull CardView showingsCard,
      @NonNull ConstraintLayout specialLayout, @NonNull A1StandardTextView titleLbl,
      @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.dateSpinnerHolder = dateSpinnerHolder;
    this.descriptionLbl = descriptionLbl;
    this.hiddenView = hiddenView;
    this.holderCardBackground = holderCardBackground;
    this.layoutHolder = layoutHolder;
    this.noPerfsLbl = noPerfsLbl;
    this.rcyShowings = rcyShowings;
    this.scrollLayout = scrollLayout;
    this.scrollView3 = scrollView3;
    this.scrollViewBackground = scrollViewBackground;
    this.scrollerLayout = scrollerLayout;
    this.showingsCard = showingsCard;
    this.specialLayout = specialLayout;
    this.titleLbl = titleLbl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater size layout parameters for that
    // parent and still return the inflated root; the addView below attaches it only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every search, so after a break it holds the id whose lookup failed;
    // e.g. if descriptionLbl and showingsCard are both missing, descriptionLbl is reported, as it
    // comes first.
    missingId: {
      id = R.id.dateSpinnerHolder;
      // The found view is cast to the declared type, so a view of another class under this id
      // raises ClassCastException rather than a null.
      ConstraintLayout dateSpinnerHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.descriptionLbl;
      TextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.holderCardBackground;
      CardView holderCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (holderCardBackground == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.noPerfsLbl;
      A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
      if (noPerfsLbl == null) {
        break missingId;
      }

      id = R.id.rcyShowings;
      RecyclerView rcyShowings = ViewBindings.findChildViewById(rootView, id);
      if (rcyShowings == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ModifiedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.scrollViewBackground;
      ConstraintLayout scrollViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBackground == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.showingsCard;
      CardView showingsCard = ViewBindings.findChildViewById(rootView, id);
      if (showingsCard == null) {
        break missingId;
      }

      // Cast without lookup; a root that is not a ConstraintLayout makes this throw
      // ClassCastException.
      ConstraintLayout specialLayout = (ConstraintLayout) rootView;

      id = R.id.titleLbl;
      A1StandardTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind may throw its own exception if a view inside the toolbar include is
      // missing.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // Argument order must match the constructor's parameters; several share the type
      // ConstraintLayout or CardView, so a swap would compile and mix up the fields.
      return new ActivitySpecialBinding((ConstraintLayout) rootView, dateSpinnerHolder,
          descriptionLbl, hiddenView, holderCardBackground, layoutHolder, noPerfsLbl, rcyShowings,
          scrollLayout, scrollView3, scrollViewBackground, scrollerLayout, showingsCard,
          specialLayout, titleLbl, binding_topBar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
