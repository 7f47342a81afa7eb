/*
 * Binds the views of the activity_demo_payment layout. inflate inflates it, looks up seven
 * required children by id, and returns a binding that holds them together with the root
 * LinearLayout. A missing child stops the lookup at once and raises a NullPointerException naming
 * that id, so a binding exists only when every view was found. Callers then reach the amount
 * input, limits and currency text, header, next button and top bar through the final fields.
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
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.CurrencyEditText;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.SmartTextInputLayout;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DemoPaymentBinding implements ViewBinding {
  @NotNull
  public final LinearLayout root;

  @NotNull
  public final CurrencyEditText amountEditText;

  @NotNull
  public final TextView amountLimitsView;

  @NotNull
  public final SmartTextInputLayout amountTextInputLayout;

  @NotNull
  public final TextView currencyView;

  @NotNull
  public final TextView headerView;

  @NotNull
  public final TextButton nextButton;

  @NotNull
  public final TopBarView toolbarView;

  /**
   * Only stores the given views and checks nothing; inflate does the null checks before calling
   * it.
   */
  public DemoPaymentBinding(@NotNull LinearLayout root, @NotNull CurrencyEditText amountEditText,
      @NotNull TextView amountLimitsView,
      @NotNull SmartTextInputLayout amountTextInputLayout, @NotNull TextView currencyView,
      @NotNull TextView headerView, @NotNull TextButton nextButton,
      @NotNull TopBarView toolbarView) {
    this.root = root;
    this.amountEditText = amountEditText;
    this.amountLimitsView = amountLimitsView;
    this.amountTextInputLayout = amountTextInputLayout;
    this.currencyView = currencyView;
    this.headerView = headerView;
    this.nextButton = nextButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }

  @NotNull
  public static DemoPaymentBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the method adds it itself
    // below; parent may be null only when attachToParent is false, since addView is called on it.
    View rootView = inflater.inflate(R.layout.activity_demo_payment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code; reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.amountEditText;
      // The cast assumes the layout declares this view type for the id; any other type raises
      // ClassCastException instead of the missing-view error.
      CurrencyEditText amountEditText = (CurrencyEditText) ViewBindings.findChildViewById(rootView, R.id.amountEditText);
      if (amountEditText == null) {
        break missingId;
      }
      id = R.id.amountLimitsView;
      TextView amountLimitsView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountLimitsView);
      if (amountLimitsView == null) {
        break missingId;
      }
      id = R.id.amountTextInputLayout;
      SmartTextInputLayout amountTextInputLayout = (SmartTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.amountTextInputLayout);
      if (amountTextInputLayout == null) {
        break missingId;
      }
      id = R.id.currencyView;
      TextView currencyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.currencyView);
      if (currencyView == null) {
        break missingId;
      }
      id = R.id.headerView;
      TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.nextButton;
      TextButton nextButton = (TextButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.toolbarView;
      TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }

      return new DemoPaymentBinding((LinearLayout) rootView, amountEditText, amountLimitsView,
          amountTextInputLayout, currencyView, headerView, nextButton, toolbarView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
