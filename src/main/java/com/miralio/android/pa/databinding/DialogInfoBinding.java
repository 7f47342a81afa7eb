/*
 * Wraps an informational dialog layout, dialog_info, exposing its linear root, a nested scroll
 * container, a text view and a top bar. inflate builds the layout and hands the root to bind; bind
 * may also be used alone on an inflated root. bind resolves the three children in order and throws
 * with the resource name of the first one it cannot find.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * NestedScrollView holding the dialog content; despite its name it is a scroll container, not a
   * list widget.
   */
  @NonNull
  public final NestedScrollView list;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TopBarView toolbarView;

  public DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView list,
      @NonNull TextView textView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.list = list;
    this.textView = textView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping it detached; attachToParent true then adds it by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is list, textView, toolbarView; a break leaves id at the first missing one of
    // these, e.g. R.id.textView when only list exists.
    missingId: {
      id = R.id.list;
      NestedScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; all three children are non-null
      // here.
      return new DialogInfoBinding((LinearLayout) rootView, list, textView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
