/*
 * Binds one row of the list_item_language layout: a LinearLayout root with a check icon and a name
 * label. inflate builds the row and calls bind. bind looks up both children and throws a
 * NullPointerException naming the first missing one, so every binding holds both views.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class ListItemLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final AppCompatTextView nameView;

  public ListItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When the parent is a RecyclerView, pass false for attachToParent. The RecyclerView adds the
   * row itself, and adding it here first would give the view two parents.
   */
  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // checkView is looked up first, so a row lacking both children reports checkView, and nameView
    // is never searched for.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the root to be the row's LinearLayout; another root type throws
      // ClassCastException.
      return new ListItemLanguageBinding((LinearLayout) rootView, checkView, nameView);
    }
    // getResourceName yields a name such as "<package>:id/nameView" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
