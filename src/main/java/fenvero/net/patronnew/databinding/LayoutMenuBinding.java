/*
 * Binds the layout_menu tree, whose root is a CoordinatorLayout, to its app bar, collapsing
 * toolbar, header image and menu RecyclerView. The inflate overloads create the tree and pass its
 * root to bind. bind finds the four views and only then builds the binding; the first view not
 * found stops binding with a NullPointerException naming its id.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for R.layout.layout_menu.
 */
public final class LayoutMenuBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout rather than ConstraintLayout, and getRoot returns that same type to
   * callers.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView menuHeaderImage;

  @NonNull
  public final RecyclerView rcyMenu;

  private LayoutMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView menuHeaderImage,
      @NonNull RecyclerView rcyMenu) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.menuHeaderImage = menuHeaderImage;
    this.rcyMenu = rcyMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so root is the CoordinatorLayout itself rather than parent;
    // bind's cast below depends on that.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // appBarLayout is searched first and rcyMenu last. Each id is found anywhere in the subtrees
    // under rootView, so collapsingToolbar and menuHeaderImage may sit nested inside the app bar
    // rather than directly under the root.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.menuHeaderImage;
      ImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.rcyMenu;
      RecyclerView rcyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenu == null) {
        break missingId;
      }

      return new LayoutMenuBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          menuHeaderImage, rcyMenu);
    }
    // Reached only after a break; id still holds the view that was not found, which
    // getResourceName turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
