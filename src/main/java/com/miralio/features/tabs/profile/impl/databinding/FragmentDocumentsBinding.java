/*
 * Binds the documents screen layout: a LinearLayout root with a top bar, a RecyclerView list and a
 * bottom label. inflate creates the layout and attaches it if asked, then bind resolves the three
 * children in the order bottom label, list, toolbar. It fails on the first missing child with that
 * child's resource name.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.tabs.profile.impl.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomLabelView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomLabelView, @NonNull RecyclerView listView,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.bottomLabelView = bottomLabelView;
    this.listView = listView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. The root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The check order decides the error: if both the list and the toolbar are missing, only the
      // list id is reported.
      id = R.id.bottomLabelView;
      TextView bottomLabelView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every child is found, so a wrong root type shows up only
      // once all the ids resolve.
      return new FragmentDocumentsBinding((LinearLayout) rootView, bottomLabelView, listView,
          toolbarView);
    }
    // Runs only after a break, with id still set to the failed lookup. The message joins the fixed
    // prefix with the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
