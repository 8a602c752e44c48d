/*
 * Gives typed access to the four children of the activity_checkoutpayment layout: a WebView, an
 * image, a ConstraintLayout held as progressBar, and a toolbar wrapped in its own binding. The
 * inflate methods inflate the layout and hand the root to bind, which finds each child by id and
 * throws on the first one absent, so a returned instance always has every field set.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckoutpaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView a1webview;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * A binding object made by A1toolbarBinding.bind from the topBar child; the toolbar's contents
   * are reached through it.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  private ActivityCheckoutpaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView a1webview, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout progressBar, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.a1webview = a1webview;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_checkoutpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutpaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view, and rootView must
    // be a ConstraintLayout for the final cast to succeed.
    missingId: {
      id = R.id.a1webview;
      WebView a1webview = ViewBindings.findChildViewById(rootView, id);
      if (a1webview == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityCheckoutpaymentBinding((ConstraintLayout) rootView, a1webview, imageView5,
          progressBar, binding_topBar);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
