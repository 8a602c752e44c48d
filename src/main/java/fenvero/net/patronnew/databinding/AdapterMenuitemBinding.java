/*
 * Wraps the adapter_menuitem layout in typed references to its image, its text view and its holder
 * layout. inflate builds the tree and passes the root to bind. bind finds the image and text by id
 * and stops at the first one absent with a NullPointerException naming its id; otherwise it builds
 * the holder object.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMenuitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ConstraintLayout menuItemHolder;

  @NonNull
  public final A1StandardTextView menuText;

  private AdapterMenuitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImage,
      @NonNull ConstraintLayout menuItemHolder, @NonNull A1StandardTextView menuText) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuItemHolder = menuItemHolder;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens on the next line when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_menuitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both menuImage and menuText are absent only menuImage is
    // reported. A root that is not a ConstraintLayout throws ClassCastException at the holder
    // cast, once menuImage has been found.
    missingId: {
      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      // The root layout itself serves as the item holder.
      ConstraintLayout menuItemHolder = (ConstraintLayout) rootView;

      id = R.id.menuText;
      A1StandardTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // rootView goes in twice, so getRoot() and menuItemHolder return the same object.
      return new AdapterMenuitemBinding((ConstraintLayout) rootView, menuImage, menuItemHolder,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
