/*
 * Binding for fragment_flow_payment, whose root is itself a FragmentContainerView with no child
 * views to look up; inflate wraps that root after optionally adding it to parent.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowPaymentBinding implements ViewBinding {
  @NotNull
  public final FragmentContainerView root;

  public FlowPaymentBinding(@NotNull FragmentContainerView root) {
    this.root = root;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }

  @NotNull
  public static FlowPaymentBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_flow_payment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a FragmentContainerView; otherwise this throws
    // ClassCastException.
    return new FlowPaymentBinding((FragmentContainerView) rootView);
  }
}
