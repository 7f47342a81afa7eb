/*
 * Inflates the form-mode confirmation dialog and binds its accept and cancel buttons, a
 * don't-show-again switch, the handle, the message text and the top bar. inflate looks up seven
 * children in order and stores six of them; the switch's label is required but not kept. It throws
 * naming the first child that is absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;
import androidx.viewbinding.ViewBinding;

public final class FormModeConfirmationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextButton acceptButton;

  public final TextButton cancelButton;

  public final SwitchView dontShowAgainSwitch;

  public final HandleView handleView;

  public final TextView messageView;

  public final TopBarView toolbar;

  public FormModeConfirmationBinding(ConstraintLayout rootView,
      TextButton acceptButton, TextButton cancelButton,
      SwitchView dontShowAgainSwitch, HandleView handleView,
      TextView messageView, TopBarView toolbar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.dontShowAgainSwitch = dontShowAgainSwitch;
    this.handleView = handleView;
    this.messageView = messageView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FormModeConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_form_mode_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Field names differ from ids: acceptButton comes from R.id.acceptView, cancelButton from
      // R.id.cancelView, messageView from R.id.textView and toolbar from R.id.toolbarView. A
      // rename of any of these ids in the layout must be matched here.
      id = R.id.acceptView;
      TextButton acceptButton = ViewBindings.findChildViewById(rootView, R.id.acceptView);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dontShowAgainLabel;
      // Checked only for presence; the label is not passed to the constructor.
      TextView dontShowAgainLabel = ViewBindings.findChildViewById(rootView, R.id.dontShowAgainLabel);
      if (dontShowAgainLabel == null) {
        break missingId;
      }

      id = R.id.dontShowAgainSwitch;
      // The switch is checked after its label, so if both are missing the message names
      // R.id.dontShowAgainLabel.
      SwitchView dontShowAgainSwitch = ViewBindings.findChildViewById(rootView, R.id.dontShowAgainSwitch);
      if (dontShowAgainSwitch == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView messageView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbar == null) {
        break missingId;
      }

      // Constructor arguments follow the field declaration order, and the root must be a
      // ConstraintLayout.
      return new FormModeConfirmationBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          dontShowAgainSwitch, handleView, messageView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
