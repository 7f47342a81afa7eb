/*
 * Binds activity_demo_invoice: inflate looks up child views by id under a LinearLayout root and
 * stops at the first missing one with a NullPointerException that names it. The amount, status
 * dot, status text, subtitle, title and top bar become fields, and the binding is built only after
 * every lookup succeeds.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TalvaVikBinding implements ViewBinding {
  @NotNull
  public final LinearLayout root;

  @NotNull
  public final TextView amountView;

  @NotNull
  public final ImageView statusPointView;

  @NotNull
  public final TextView statusView;

  @NotNull
  public final TextView subtitleView;

  @NotNull
  public final TextView titleView;

  @NotNull
  public final TopBarView toolbarView;

  /**
   * Keeps the views as passed; checks happen in inflate.
   */
  public TalvaVikBinding(@NotNull LinearLayout root, @NotNull TextView amountView,
      @NotNull ImageView statusPointView, @NotNull TextView statusView,
      @NotNull TextView subtitleView, @NotNull TextView titleView,
      @NotNull TopBarView toolbarView) {
    this.root = root;
    this.amountView = amountView;
    this.statusPointView = statusPointView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }

  @NotNull
  public static TalvaVikBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent true then adds
    // the view and requires a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_demo_invoice, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookup order fixes which id is reported: amountView is checked first and welcomePanelView
    // last, and only the first absent view is named even when several are missing.
    missingId: {
      id = R.id.amountView;
      TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountView);
      if (amountView == null) {
        break missingId;
      }
      id = R.id.parentView;
      LinearLayout parentView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parentView);
      if (parentView == null) {
        break missingId;
      }
      id = R.id.statusPointView;
      // Each cast assumes the view under that id has the declared type; a different type raises
      // ClassCastException, not the missing-view error.
      ImageView statusPointView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.statusPointView);
      if (statusPointView == null) {
        break missingId;
      }
      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.toolbarView;
      TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.welcomePanelView;
      LinearLayout welcomePanelView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.welcomePanelView);
      if (welcomePanelView == null) {
        break missingId;
      }

      // Reached only when all lookups found a view.
      return new TalvaVikBinding((LinearLayout) rootView, amountView, statusPointView,
          statusView, subtitleView, titleView, toolbarView);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
