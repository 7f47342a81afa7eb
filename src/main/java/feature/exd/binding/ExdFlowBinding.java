/*
 * Wraps a layout whose only tracked view is its FrameLayout root, so inflate does no child lookups
 * and simply casts the inflated tree.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class ExdFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ExdFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens only through the addView
    // call when requested.
    View root = inflater.inflate(R.layout.feature_exd_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A layout rooted in any other view type makes this cast throw ClassCastException instead of
    // returning a binding.
    return new ExdFlowBinding((FrameLayout) root);
  }
}
