/*
 * Binds the fragment_partial_close layout: an info text, a volume input, and an included deviation
 * layout wrapped in its own ShowMoreBinding. inflate creates and optionally attaches the tree, and
 * then resolves children in order. The included layout is handled in place: its inner views are
 * searched within it, and a failure there throws directly with the inner id. A missing top-level
 * view breaks out of the labeled block instead. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ShowMoreBinding;
import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.inputview.InputView;

public final class PartialCloseBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ShowMoreBinding deviationBinding;

  public final TextView infoView;

  public final InputView volumeView;

  public PartialCloseBinding(ConstraintLayout rootView,
      ShowMoreBinding deviationBinding, TextView infoView,
      InputView volumeView) {
    this.rootView = rootView;
    this.deviationBinding = deviationBinding;
    this.infoView = infoView;
    this.volumeView = volumeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PartialCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_partial_close, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The deviationLayout id names the root of the included layout, so its children must be
      // searched within it rather than from rootView.
      id = R.id.deviationLayout;
      View deviationLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviationLayout == null) {
        break missingId;
      }

      // Views of the included deviation layout are looked up inside it
      int deviationId = R.id.deviationTitleView;
      // deviationId is tracked apart from id, so the error names the inner view. For example, a
      // missing title leaves deviationId at R.id.deviationTitleView.
      TextView deviationTitleView = androidx.viewbinding.ViewBindings.findChildViewById(deviationLayout, deviationId);
      InputView deviationView = null;
      // deviationView is looked up only after the title is found. If the title is missing,
      // deviationView stays null and the check below throws.
      if (deviationTitleView != null) {
        deviationId = R.id.deviationView;
        deviationView = androidx.viewbinding.ViewBindings.findChildViewById(deviationLayout, deviationId);
      }
      // This throws directly rather than breaking, because the shared handler after the block
      // would report the outer id instead of the inner one.
      if (deviationView == null) {
        String missingDeviationId = deviationLayout.getResources().getResourceName(deviationId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingDeviationId));
      }
      // The cast requires the included layout's root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      ShowMoreBinding deviationBinding =
          new ShowMoreBinding((LinearLayout) deviationLayout, deviationView, 9);

      id = R.id.infoView;
      TextView infoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // volumeLabelView is required: if it is absent, the break below runs and inflate throws,
      // although the constructor does not receive it.
      id = R.id.volumeLabelView;
      TextView volumeLabelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      InputView volumeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      return new PartialCloseBinding((ConstraintLayout) rootView, deviationBinding, infoView,
          volumeView);
    }
    // Only top-level views reach this point. Failures inside the included deviation layout have
    // already thrown their own exception above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
