/*
 * Binds fragment_payment, a ConstraintLayout holding a FrameLayout (mfpView) and a top bar;
 * inflate finds both by id and fails with a NullPointerException naming the first one missing.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final FrameLayout mfpView;

  @NotNull
  public final TopBarView toolbarView;

  /**
   * Stores the views as given; the checks happen in inflate.
   */
  public PaymentBinding(@NotNull ConstraintLayout root, @NotNull FrameLayout mfpView,
      @NotNull TopBarView toolbarView) {
    this.root = root;
    this.mfpView = mfpView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }

  @NotNull
  public static PaymentBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the new view take its layout params from parent without being added;
    // with attachToParent true, parent must not be null.
    View rootView = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // mfpView is checked before toolbarView, so if both are absent the message names mfpView.
    missingId: {
      id = R.id.mfpView;
      FrameLayout mfpView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mfpView);
      if (mfpView == null) {
        break missingId;
      }
      id = R.id.toolbarView;
      TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new PaymentBinding((ConstraintLayout) rootView, mfpView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
