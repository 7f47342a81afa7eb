/*
 * Binds payment_method_picker: inflate finds the all-methods list, amount text and crypto wallet
 * container under a LinearLayout root and keeps them as fields. Lookups run in order, and the
 * first failure breaks out with its id, which becomes the NullPointerException message.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentMethodPickerBinding implements ViewBinding {
  @NotNull
  public final LinearLayout root;

  @NotNull
  public final LinearLayout allMethodsView;

  @NotNull
  public final TextView amountView;

  @NotNull
  public final LinearLayout cryptoWalletView;

  /**
   * Stores the three child views and the root unchanged; all null checks live in inflate.
   */
  public PaymentMethodPickerBinding(@NotNull LinearLayout root,
      @NotNull LinearLayout allMethodsView, @NotNull TextView amountView,
      @NotNull LinearLayout cryptoWalletView) {
    this.root = root;
    this.allMethodsView = allMethodsView;
    this.amountView = amountView;
    this.cryptoWalletView = cryptoWalletView;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }

  @NotNull
  public static PaymentMethodPickerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true, so parent
    // may be null only in the false case.
    View rootView = inflater.inflate(R.layout.payment_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each lookup; for example, if amountView is missing, the break leaves id at
    // R.id.amountView and the message names it.
    int id;
    missingId: {
      id = R.id.allMethodsView;
      LinearLayout allMethodsView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.allMethodsView);
      if (allMethodsView == null) {
        break missingId;
      }
      id = R.id.amountView;
      TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountView);
      if (amountView == null) {
        break missingId;
      }
      id = R.id.cryptoWalletView;
      LinearLayout cryptoWalletView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cryptoWalletView);
      if (cryptoWalletView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a LinearLayout.
      return new PaymentMethodPickerBinding((LinearLayout) rootView, allMethodsView, amountView,
          cryptoWalletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
