/*
 * Binds the terminal instrument layout: a FrameLayout root with an arrow image, an instrument flag
 * and a symbol text. inflate also requires a ConstraintLayout named container, but only checks
 * that it exists. A NullPointerException names the first child not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TerminalInstrumentBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * Arrow image; the binding holds only the reference.
   */
  public final ImageView arrowView;

  /**
   * Flag view from the instrument widgets. The cast in inflate requires the layout to use exactly
   * this type or a subclass.
   */
  public final InstrumentFlagView symbolIconView;

  public final TextView symbolView;

  public TerminalInstrumentBinding(FrameLayout root, ImageView arrowView,
      InstrumentFlagView symbolIconView, TextView symbolView) {
    this.root = root;
    this.arrowView = arrowView;
    this.symbolIconView = symbolIconView;
    this.symbolView = symbolView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TerminalInstrumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a null parent with attachToParent true fails at
    // addView.
    View rootView = inflater.inflate(R.layout.fragment_terminal_instrument, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowView);
      if (arrowView == null) {
        break missingId;
      }

      // container must be present or inflate throws, but the constructor takes no such argument,
      // so no field keeps it.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.symbolIconView;
      InstrumentFlagView symbolIconView = (InstrumentFlagView) ViewBindings.findChildViewById(rootView, R.id.symbolIconView);
      if (symbolIconView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolView);
      if (symbolView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new TerminalInstrumentBinding((FrameLayout) rootView, arrowView, symbolIconView,
          symbolView);
    }
    // getResourceName gives the package:type/name form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
