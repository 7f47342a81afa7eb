/*
 * Binds the terminal header layout: a LinearLayout root with a button frame, a swipe-aware handle
 * and four fragment containers. inflate requires all six children, but the constructor keeps only
 * the buttons layout, the handle and the orders panel container. The instrument, status listener
 * and terminal account containers are checked for presence and then dropped.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.LinearLayoutWithSwipe;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TerminalHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout buttonsLayout;

  /**
   * Unlike the HandleView used by the dialog bindings, this handle is a LinearLayoutWithSwipe, and
   * the cast in inflate fails if the layout uses another type.
   */
  public final LinearLayoutWithSwipe handleView;

  /**
   * The only one of the four fragment containers kept as a field.
   */
  public final FragmentContainerView ordersPanelFragment;

  public TerminalHeaderBinding(LinearLayout root, FrameLayout buttonsLayout,
      LinearLayoutWithSwipe handleView,
      FragmentContainerView ordersPanelFragment) {
    this.root = root;
    this.buttonsLayout = buttonsLayout;
    this.handleView = handleView;
    this.ordersPanelFragment = ordersPanelFragment;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TerminalHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View rootView = inflater.inflate(R.layout.fragment_terminal_header, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Lookups go buttonsLayout, handleView, instrumentFragment, ordersPanelFragment,
      // statusListenerFragment, terminalAccountFragment. The first null stops the chain with id
      // still set to that ID.
      id = R.id.buttonsLayout;
      FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      LinearLayoutWithSwipe handleView = (LinearLayoutWithSwipe) ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      // Required to exist, yet no field or constructor parameter receives it; the same applies to
      // the status listener and terminal account containers below.
      id = R.id.instrumentFragment;
      FragmentContainerView instrumentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.instrumentFragment);
      if (instrumentFragment == null) {
        break missingId;
      }

      id = R.id.ordersPanelFragment;
      FragmentContainerView ordersPanelFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.ordersPanelFragment);
      if (ordersPanelFragment == null) {
        break missingId;
      }

      id = R.id.statusListenerFragment;
      FragmentContainerView statusListenerFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.statusListenerFragment);
      if (statusListenerFragment == null) {
        break missingId;
      }

      id = R.id.terminalAccountFragment;
      FragmentContainerView terminalAccountFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.terminalAccountFragment);
      if (terminalAccountFragment == null) {
        break missingId;
      }

      return new TerminalHeaderBinding((LinearLayout) rootView, buttonsLayout, handleView,
          ordersPanelFragment);
    }
    // getResourceName converts the stored numeric ID into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
