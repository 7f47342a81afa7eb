/*
 * Binds the list_item_language row layout: a LinearLayout root holding an ImageView (checkView)
 * and an AppCompatTextView (nameView). inflate builds the row, optionally adds it to a parent, and
 * passes the root to bind. bind finds both children by id and throws with the name of the first
 * missing one.
 */
package com.miralio.features.settings.languageswitcher.impl.databinding;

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

import com.miralio.features.settings.languageswitcher.impl.R;

public final class ListItemLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final AppCompatTextView nameView;

  public ListItemLanguageBinding(@NonNull LinearLayout root, @NonNull ImageView checkView,
      @NonNull AppCompatTextView nameView) {
    this.root = root;
    this.checkView = checkView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching and added manually, so that bind works on the row's
    // root and not on the parent.
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Each failed lookup exits the labelled block with id holding the view that was missing.
    // Falling out of the block therefore always means a required child was not found.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // nameView is looked up only after checkView was found. A row missing both views is reported
      // as missing checkView.
      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException here.
      return new ListItemLanguageBinding((LinearLayout) rootView, checkView, nameView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
