/*
 * Binds the fragment_language_setting layout: a ConstraintLayout root holding a RecyclerView
 * (listView) and a TopBarView (toolbarView). inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind looks up each child by id and fails with the resource name of the
 * first one it cannot find.
 */
package com.miralio.features.settings.languageswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.languageswitcher.impl.R;

public final class FragmentLanguageSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentLanguageSettingBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView listView, @NonNull TopBarView toolbarView) {
    this.root = root;
    this.listView = listView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent by hand, so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // A labelled block replaces a flag: each lookup that fails breaks out of the block with id
    // still set to that view's id, and only the path where every lookup succeeds reaches the
    // return inside.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both views are missing, the error names listView, because
      // the block is left at the first failure.
      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-view error.
      return new FragmentLanguageSettingBinding((ConstraintLayout) rootView, listView,
          toolbarView);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
