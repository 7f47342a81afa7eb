/*
 * Inflates the new-order buttons fragment layout and binds its buttons row, the open-time fragment
 * container and a BottomLayoutBinding built from an included order-controls view. inflate runs two
 * nested labeled blocks, each with its own id variable and throw. The outer block checks children
 * of the root, and the inner block checks children of the order-controls view. The download
 * fragment container and the buy and sell label views are required but not kept.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.SentimentView;
import androidx.viewbinding.ViewBinding;

public final class NewOrderButtonsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout buttonsLayout;

  public final FragmentContainerView openTimeFragment;

  /**
   * Built by hand in inflate from the order-controls view and seven of its children rather than
   * through a bind call.
   */
  public final BottomLayoutBinding orderControls;

  public NewOrderButtonsBinding(ConstraintLayout rootView,
      LinearLayout buttonsLayout, FragmentContainerView openTimeFragment,
      BottomLayoutBinding orderControls) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.openTimeFragment = openTimeFragment;
    this.orderControls = orderControls;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NewOrderButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_new_order_buttons, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.downloadApkFragment;
      // Checked only so that a layout lacking it fails; the container is not stored.
      FragmentContainerView downloadApkFragment = ViewBindings.findChildViewById(rootView, R.id.downloadApkFragment);
      if (downloadApkFragment == null) {
        break missingId;
      }

      id = R.id.openTimeLayout;
      FragmentContainerView openTimeFragment = ViewBindings.findChildViewById(rootView, R.id.openTimeLayout);
      if (openTimeFragment == null) {
        break missingId;
      }

      id = R.id.orderControlView;
      // Kept as a plain View because its own children are searched next, and it is later cast to
      // ConstraintLayout as the nested binding's root.
      View orderControls = ViewBindings.findChildViewById(rootView, R.id.orderControlView);
      if (orderControls == null) {
        break missingId;
      }

      // Views of the included layout are reported against the included layout's resources.
      int controlsId;
      // A break here skips only the inner return and reaches the throw just after this block,
      // never the outer one. A missing buyPriceView therefore reports R.id.buyPriceView even
      // though id still holds R.id.orderControlView.
      missingControlsId: {
        controlsId = R.id.buyLabelView;
        // Both label views are required here but are not passed into BottomLayoutBinding.
        TextView buyLabelView = ViewBindings.findChildViewById(orderControls, R.id.buyLabelView);
        if (buyLabelView == null) {
          break missingControlsId;
        }

        controlsId = R.id.buyPriceView;
        TextView buyPriceView = ViewBindings.findChildViewById(orderControls, R.id.buyPriceView);
        if (buyPriceView == null) {
          break missingControlsId;
        }

        controlsId = R.id.buySentimentView;
        SentimentView buySentimentView = ViewBindings.findChildViewById(orderControls, R.id.buySentimentView);
        if (buySentimentView == null) {
          break missingControlsId;
        }

        controlsId = R.id.buyView;
        FrameLayout buyView = ViewBindings.findChildViewById(orderControls, R.id.buyView);
        if (buyView == null) {
          break missingControlsId;
        }

        controlsId = R.id.sellLabelView;
        TextView sellLabelView = ViewBindings.findChildViewById(orderControls, R.id.sellLabelView);
        if (sellLabelView == null) {
          break missingControlsId;
        }

        controlsId = R.id.sellPriceView;
        TextView sellPriceView = ViewBindings.findChildViewById(orderControls, R.id.sellPriceView);
        if (sellPriceView == null) {
          break missingControlsId;
        }

        controlsId = R.id.sellSentimentView;
        SentimentView sellSentimentView = ViewBindings.findChildViewById(orderControls, R.id.sellSentimentView);
        if (sellSentimentView == null) {
          break missingControlsId;
        }

        controlsId = R.id.sellView;
        FrameLayout sellView = ViewBindings.findChildViewById(orderControls, R.id.sellView);
        if (sellView == null) {
          break missingControlsId;
        }

        controlsId = R.id.spreadView;
        TextView spreadView = ViewBindings.findChildViewById(orderControls, R.id.spreadView);
        if (spreadView == null) {
          break missingControlsId;
        }

        // Arguments go in the order buy price, sentiment and container, then sell price, sentiment
        // and container, then spread; the order-controls view must be a ConstraintLayout.
        BottomLayoutBinding binding_orderControls = new BottomLayoutBinding(
            (ConstraintLayout) orderControls, buyPriceView, buySentimentView, buyView,
            sellPriceView, sellSentimentView, sellView, spreadView);

        return new NewOrderButtonsBinding((ConstraintLayout) rootView, buttonsLayout,
            openTimeFragment, binding_orderControls);
      }
      String missingControlsName = orderControls.getResources().getResourceName(controlsId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingControlsName));
    }
    // Reached only from breaks in the outer block, which all happen before or at the orderControls
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
