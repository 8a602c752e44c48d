/*
 * Gives typed access to the views of the performance-information dialog layout. These are a title,
 * time and screen text, age-restriction text and banner, a chip group, a special description, a
 * divider, and confirm and cancel buttons. Either inflate overload ends in bind, which resolves
 * eleven child views by id and only then calls the private constructor. If any of them is absent,
 * no binding is made and a NullPointerException names the first missing id. Holders of the binding
 * read the public final fields and use getRoot for the view itself.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class DialogPerformanceinformationBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout. It is exposed only through getRoot, and the other
   * views are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageRestrictionBanner;

  @NonNull
  public final TextView ageRestrictionText;

  @NonNull
  public final A1Button btnCancel;

  @NonNull
  public final A1Button btnConfirm;

  @NonNull
  public final ConstraintLayout dialogDivider;

  @NonNull
  public final CardView dialogView;

  @NonNull
  public final A1StandardTextView eventTitle;

  @NonNull
  public final TextView performanceScreen;

  @NonNull
  public final TextView performanceTime;

  /**
   * Typed as the Material ChipGroup, so callers can use its chip-specific methods without casting.
   */
  @NonNull
  public final ChipGroup performanceTypeLayoutHolder;

  @NonNull
  public final A1StandardTextView specialDescription;

  /**
   * Reachable only from bind, after every reference has been checked for null. Nothing is copied
   * or validated here.
   */
  private DialogPerformanceinformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageRestrictionBanner, @NonNull TextView ageRestrictionText,
      @NonNull A1Button btnCancel, @NonNull A1Button btnConfirm,
      @NonNull ConstraintLayout dialogDivider, @NonNull CardView dialogView,
      @NonNull A1StandardTextView eventTitle, @NonNull TextView performanceScreen,
      @NonNull TextView performanceTime, @NonNull ChipGroup performanceTypeLayoutHolder,
      @NonNull A1StandardTextView specialDescription) {
    this.rootView = rootView;
    this.ageRestrictionBanner = ageRestrictionBanner;
    this.ageRestrictionText = ageRestrictionText;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogDivider = dialogDivider;
    this.dialogView = dialogView;
    this.eventTitle = eventTitle;
    this.performanceScreen = performanceScreen;
    this.performanceTime = performanceTime;
    this.performanceTypeLayoutHolder = performanceTypeLayoutHolder;
    this.specialDescription = specialDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerformanceinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The root gets no layout params from a parent, and the
    // caller is left to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformanceinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater still sizes layout params for parent but
    // returns the inflated root. Attachment, if requested, happens in the addView below.
    View root = inflater.inflate(R.layout.dialog_performanceinformation, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformanceinformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the checks matters only for the error. With btnCancel and specialDescription
      // both missing, the block is left at btnCancel, and that is the name reported.
      id = R.id.ageRestrictionBanner;
      TextView ageRestrictionBanner = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionBanner == null) {
        break missingId;
      }

      id = R.id.ageRestrictionText;
      TextView ageRestrictionText = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      A1Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      A1Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      ConstraintLayout dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogView;
      CardView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      A1StandardTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.performanceScreen;
      TextView performanceScreen = ViewBindings.findChildViewById(rootView, id);
      if (performanceScreen == null) {
        break missingId;
      }

      id = R.id.performanceTime;
      TextView performanceTime = ViewBindings.findChildViewById(rootView, id);
      if (performanceTime == null) {
        break missingId;
      }

      id = R.id.performanceTypeLayoutHolder;
      ChipGroup performanceTypeLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (performanceTypeLayoutHolder == null) {
        break missingId;
      }

      id = R.id.specialDescription;
      A1StandardTextView specialDescription = ViewBindings.findChildViewById(rootView, id);
      if (specialDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new DialogPerformanceinformationBinding((ConstraintLayout) rootView, ageRestrictionBanner,
          ageRestrictionText, btnCancel, btnConfirm, dialogDivider, dialogView, eventTitle,
          performanceScreen, performanceTime, performanceTypeLayoutHolder, specialDescription);
    }
    // Converts the numeric id kept from the failed lookup into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
