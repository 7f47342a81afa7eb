/*
 * Binds the layout fragment_account_details_name_change. Each inflate variant loads the layout and
 * passes its ConstraintLayout root to bind. bind looks up the name input, its input layout, the
 * save button and the top bar, and stores them with the root in final fields. If any of those
 * views is absent, bind throws a NullPointerException naming the first one it could not find, so
 * no instance is built.
 */
package com.miralio.features.account.changename.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.changename.impl.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAccountDetailsNameChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText changeAccountName;

  @NonNull
  public final TextInputLayout changeAccountNameLayout;

  @NonNull
  public final TextButton saveChangesButton;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentAccountDetailsNameChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText changeAccountName, @NonNull TextInputLayout changeAccountNameLayout,
      @NonNull TextButton saveChangesButton, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.changeAccountName = changeAccountName;
    this.changeAccountNameLayout = changeAccountNameLayout;
    this.saveChangesButton = saveChangesButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving attachment to the addView below. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_details_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsNameChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // holding the view that was missing. Lookups run in field order, and the first absent view is
    // the one reported.
    missingId: {
      id = R.id.changeAccountName;
      TextInputEditText changeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountName == null) {
        break missingId;
      }

      id = R.id.changeAccountNameLayout;
      TextInputLayout changeAccountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountNameLayout == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      TextButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      return new FragmentAccountDetailsNameChangeBinding((ConstraintLayout) rootView,
          changeAccountName, changeAccountNameLayout, saveChangesButton, toolbarView);
    }
    // For example, if only the top bar is absent, the first three lookups succeed and id is
    // R.id.toolbarView here. The message then ends with the resource name in
    // package:id/toolbarView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
