/*
 * Connects a cinema card layout to typed fields. inflate builds the ConstraintLayout tree, and
 * bind looks up eight descendant views by id in a fixed order, then passes them with the root to
 * the private constructor. bind either returns a binding with every field set or throws, so
 * callers can use each field without a null check. The fields are final and point into the one
 * view tree that bind was given, so a new tree needs a new bind call.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class A1cinemaCardBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Every public field below is a descendant of it
   * found by id in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView cinemaAddress;

  @NonNull
  public final A1Button cinemaButton;

  @NonNull
  public final ConstraintLayout cinemaCardHolder;

  @NonNull
  public final ImageView cinemaImage;

  @NonNull
  public final A1StandardTextView cinemaName;

  @NonNull
  public final ConstraintLayout cinemaSelectedHolder;

  @NonNull
  public final SwitchCompat cinemaSelectedSwitch;

  /**
   * Looked up like the visible views, so a layout that lacks this guideline fails in bind just as
   * one lacking a text view would.
   */
  @NonNull
  public final Guideline guideline30;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private A1cinemaCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView cinemaAddress, @NonNull A1Button cinemaButton,
      @NonNull ConstraintLayout cinemaCardHolder, @NonNull ImageView cinemaImage,
      @NonNull A1StandardTextView cinemaName, @NonNull ConstraintLayout cinemaSelectedHolder,
      @NonNull SwitchCompat cinemaSelectedSwitch, @NonNull Guideline guideline30) {
    this.rootView = rootView;
    this.cinemaAddress = cinemaAddress;
    this.cinemaButton = cinemaButton;
    this.cinemaCardHolder = cinemaCardHolder;
    this.cinemaImage = cinemaImage;
    this.cinemaName = cinemaName;
    this.cinemaSelectedHolder = cinemaSelectedHolder;
    this.cinemaSelectedSwitch = cinemaSelectedSwitch;
    this.guideline30 = guideline30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1cinemaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1cinemaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the card's own ConstraintLayout and not the
    // parent; a non-null parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.a1cinema_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1cinemaCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, so reaching
    // the return means all eight views were found.
    missingId: {
      id = R.id.cinemaAddress;
      // The result is cast to the variable's type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of the missing-view error.
      A1StandardTextView cinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (cinemaAddress == null) {
        break missingId;
      }

      id = R.id.cinemaButton;
      A1Button cinemaButton = ViewBindings.findChildViewById(rootView, id);
      if (cinemaButton == null) {
        break missingId;
      }

      id = R.id.cinemaCardHolder;
      ConstraintLayout cinemaCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cinemaCardHolder == null) {
        break missingId;
      }

      id = R.id.cinemaImage;
      ImageView cinemaImage = ViewBindings.findChildViewById(rootView, id);
      if (cinemaImage == null) {
        break missingId;
      }

      id = R.id.cinemaName;
      A1StandardTextView cinemaName = ViewBindings.findChildViewById(rootView, id);
      if (cinemaName == null) {
        break missingId;
      }

      id = R.id.cinemaSelectedHolder;
      ConstraintLayout cinemaSelectedHolder = ViewBindings.findChildViewById(rootView, id);
      if (cinemaSelectedHolder == null) {
        break missingId;
      }

      id = R.id.cinemaSelectedSwitch;
      SwitchCompat cinemaSelectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cinemaSelectedSwitch == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above, and throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new A1cinemaCardBinding((ConstraintLayout) rootView, cinemaAddress, cinemaButton,
          cinemaCardHolder, cinemaImage, cinemaName, cinemaSelectedHolder, cinemaSelectedSwitch,
          guideline30);
    }
    // getResourceName gives the full name, for example "fenvero.net.patronnew:id/cinemaImage".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, the first null in lookup order; if both cinemaButton and
    // cinemaImage are missing, the message names cinemaButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
