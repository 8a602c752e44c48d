/*
 * Turns the activity_settings layout into eighteen typed, non-null fields. inflate loads the
 * layout and calls bind. bind looks up each child by id in field-name order, reuses the root as
 * settingsLayout, turns the topBar view into an A1toolbarBinding, and passes everything to the
 * private constructor. The class only hands out references and reads or sets no switch state or
 * text. The first id that cannot be found ends binding with a NullPointerException naming that
 * view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is exposed again as settingsLayout, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView admitOneLogo;

  @NonNull
  public final A1StandardTextView crashAnalyticsHeader;

  /**
   * One of four SwitchCompat fields. bind only locates it, so its checked state is whatever the
   * layout and later callers give it.
   */
  @NonNull
  public final SwitchCompat crashAnalyticsSwitch;

  @NonNull
  public final A1StandardTextView crashAnalyticsText;

  @NonNull
  public final A1StandardTextView dataAnalyticsHeader;

  @NonNull
  public final SwitchCompat dataAnalyticsSwitch;

  @NonNull
  public final A1StandardTextView dataAnalyticsText;

  @NonNull
  public final A1StandardTextView notificationText;

  @NonNull
  public final A1StandardTextView notificationsHeader;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final A1StandardTextView performanceAnalyticsHeader;

  @NonNull
  public final SwitchCompat performanceAnalyticsSwitch;

  @NonNull
  public final A1StandardTextView performanceAnalyticsText;

  @NonNull
  public final A1StandardTextView poweredByText;

  /**
   * Typed as CardView. bind's cast makes a view of any other class with this id throw
   * ClassCastException.
   */
  @NonNull
  public final CardView rcyCard;

  /**
   * Not a child: bind assigns the root view here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  /**
   * Holds a nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final A1StandardTextView versionText;

  /**
   * Called only from bind after every argument passed its null check, so nothing is validated
   * again here.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView admitOneLogo, @NonNull A1StandardTextView crashAnalyticsHeader,
      @NonNull SwitchCompat crashAnalyticsSwitch, @NonNull A1StandardTextView crashAnalyticsText,
      @NonNull A1StandardTextView dataAnalyticsHeader, @NonNull SwitchCompat dataAnalyticsSwitch,
      @NonNull A1StandardTextView dataAnalyticsText, @NonNull A1StandardTextView notificationText,
      @NonNull A1StandardTextView notificationsHeader, @NonNull SwitchCompat notificationsSwitch,
      @NonNull A1StandardTextView performanceAnalyticsHeader,
      @NonNull SwitchCompat performanceAnalyticsSwitch,
      @NonNull A1StandardTextView performanceAnalyticsText,
      @NonNull A1StandardTextView poweredByText, @NonNull CardView rcyCard,
      @NonNull ConstraintLayout settingsLayout, @NonNull A1toolbarBinding topBar,
      @NonNull A1StandardTextView versionText) {
    this.rootView = rootView;
    this.admitOneLogo = admitOneLogo;
    this.crashAnalyticsHeader = crashAnalyticsHeader;
    this.crashAnalyticsSwitch = crashAnalyticsSwitch;
    this.crashAnalyticsText = crashAnalyticsText;
    this.dataAnalyticsHeader = dataAnalyticsHeader;
    this.dataAnalyticsSwitch = dataAnalyticsSwitch;
    this.dataAnalyticsText = dataAnalyticsText;
    this.notificationText = notificationText;
    this.notificationsHeader = notificationsHeader;
    this.notificationsSwitch = notificationsSwitch;
    this.performanceAnalyticsHeader = performanceAnalyticsHeader;
    this.performanceAnalyticsSwitch = performanceAnalyticsSwitch;
    this.performanceAnalyticsText = performanceAnalyticsText;
    this.poweredByText = poweredByText;
    this.rcyCard = rcyCard;
    this.settingsLayout = settingsLayout;
    this.topBar = topBar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so root is the layout's root and not
    // the parent an attaching inflate would return. A given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A null lookup breaks out past the return to the throw below, with id still set. Control
    // reaches the constructor only when all seventeen child lookups succeed.
    missingId: {
      id = R.id.admitOneLogo;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type. A same-id view of another class therefore throws ClassCastException instead
      // of reaching the null check.
      ImageView admitOneLogo = ViewBindings.findChildViewById(rootView, id);
      if (admitOneLogo == null) {
        break missingId;
      }

      id = R.id.crashAnalyticsHeader;
      A1StandardTextView crashAnalyticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (crashAnalyticsHeader == null) {
        break missingId;
      }

      id = R.id.crashAnalyticsSwitch;
      // Within each group the order is Header, Switch, Text, matching field-name order, so a
      // missing header is reported before a missing switch.
      SwitchCompat crashAnalyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (crashAnalyticsSwitch == null) {
        break missingId;
      }

      id = R.id.crashAnalyticsText;
      A1StandardTextView crashAnalyticsText = ViewBindings.findChildViewById(rootView, id);
      if (crashAnalyticsText == null) {
        break missingId;
      }

      id = R.id.dataAnalyticsHeader;
      A1StandardTextView dataAnalyticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataAnalyticsHeader == null) {
        break missingId;
      }

      id = R.id.dataAnalyticsSwitch;
      SwitchCompat dataAnalyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dataAnalyticsSwitch == null) {
        break missingId;
      }

      id = R.id.dataAnalyticsText;
      A1StandardTextView dataAnalyticsText = ViewBindings.findChildViewById(rootView, id);
      if (dataAnalyticsText == null) {
        break missingId;
      }

      id = R.id.notificationText;
      A1StandardTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationsHeader;
      A1StandardTextView notificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeader == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.performanceAnalyticsHeader;
      A1StandardTextView performanceAnalyticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (performanceAnalyticsHeader == null) {
        break missingId;
      }

      id = R.id.performanceAnalyticsSwitch;
      SwitchCompat performanceAnalyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (performanceAnalyticsSwitch == null) {
        break missingId;
      }

      id = R.id.performanceAnalyticsText;
      A1StandardTextView performanceAnalyticsText = ViewBindings.findChildViewById(rootView, id);
      if (performanceAnalyticsText == null) {
        break missingId;
      }

      id = R.id.poweredByText;
      A1StandardTextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = R.id.rcyCard;
      CardView rcyCard = ViewBindings.findChildViewById(rootView, id);
      if (rcyCard == null) {
        break missingId;
      }

      // The root is used as settingsLayout without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, only after the fifteen earlier lookups succeeded.
      ConstraintLayout settingsLayout = (ConstraintLayout) rootView;

      id = R.id.topBar;
      // Fetched as a plain View, since only the nested binding built from it is kept. The null
      // check still runs first, so a missing toolbar gets the named error.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // A1toolbarBinding.bind runs before versionText is looked up, so it is called even when
      // versionText then turns out to be missing.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.versionText;
      A1StandardTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, admitOneLogo,
          crashAnalyticsHeader, crashAnalyticsSwitch, crashAnalyticsText, dataAnalyticsHeader,
          dataAnalyticsSwitch, dataAnalyticsText, notificationText, notificationsHeader,
          notificationsSwitch, performanceAnalyticsHeader, performanceAnalyticsSwitch,
          performanceAnalyticsText, poweredByText, rcyCard, settingsLayout, binding_topBar,
          versionText);
    }
    // Example: if notificationsSwitch and versionText are both absent, the checks stop at
    // notificationsSwitch. The message carries only that name, in the form
    // package:id/notificationsSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
