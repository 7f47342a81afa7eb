/*
 * Binds the dialog_performance_accounts layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up the handle, list and tab views by id and either returns a
 * binding holding them or throws, naming the first id it could not find.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.performance.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogPerformanceAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HandleView lineView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tabs;

  public DialogPerformanceAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HandleView lineView, @NonNull RecyclerView listView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.listView = listView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerformanceAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformanceAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so with attachToParent true a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_performance_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformanceAccountsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception below only when a view is missing.
    missingId: {
      id = R.id.lineView;
      HandleView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException if handed a
      // view of another type, even one that contains all three ids.
      return new DialogPerformanceAccountsBinding((ConstraintLayout) rootView, lineView, listView,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
