/*
 * Inflates and binds a LinearLayout containing a TopBarView, a ProgressBar and a RecyclerView.
 * bind resolves the three children in the order list, progressView, toolbarView. It returns a
 * holder whose getRoot is the LinearLayout, or throws naming the first absent id.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.create.impl.R;

public final class DialogCurrenciesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  public DialogCurrenciesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBar progressView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.list = list;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching follows by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_currencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrenciesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.list;
      // The found view is cast to RecyclerView on assignment. A different class under this id
      // throws ClassCastException instead of the missing-id error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another root type throws ClassCastException
      // here.
      return new DialogCurrenciesBinding((LinearLayout) rootView, list, progressView, toolbarView);
    }
    // Converts the numeric id to its package:type/entry name so the exception names the view, for
    // example ending in id/progressView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
