/*
 * Binds the five required children of the dialog_account_deletion layout, three TextButtons and
 * two TextViews under a LinearLayout root, to final fields; inflate produces the view and hands it
 * to bind, which finds each child by id and throws, naming the first id that has no view.
 */
package com.miralio.features.settings.main.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.settings.main.impl.R;

public final class DialogAccountDeletionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final TextButton conditionsButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextButton supportButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field order, and three of them share the TextButton type, so swapping two of
   * them still compiles but binds the wrong buttons.
   */
  public DialogAccountDeletionBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton cancelButton, @NonNull TextButton conditionsButton,
      @NonNull TextView label1, @NonNull TextButton supportButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.conditionsButton = conditionsButton;
    this.label1 = label1;
    this.supportButton = supportButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false for the inflater and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that the code after the block can name whichever
    // child was missing. Success returns from inside the block, so falling out of it always means
    // a failure.
    missingId: {
      id = R.id.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.conditionsButton;
      TextButton conditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionsButton == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.supportButton;
      TextButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAccountDeletionBinding((LinearLayout) rootView, cancelButton,
          conditionsButton, label1, supportButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so a layout missing any of the five children fails here rather than
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
