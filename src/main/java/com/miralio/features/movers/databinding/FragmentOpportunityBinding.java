/*
 * Binds the opportunity fragment's layout, exposing the LinearLayout root twice, as rootView and
 * containerLayout, together with a list and a title found by id. Both inflate overloads end in
 * bind, which requires each looked-up child to exist and throws a NullPointerException naming the
 * first one that does not.
 */
package com.miralio.features.movers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.movers.R;

public final class FragmentOpportunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final TextView titleView;

  public FragmentOpportunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull DelegateRecyclerView listView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the fragment layout's own root; attaching is
    // a separate explicit step.
    View root = inflater.inflate(R.layout.fragment_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpportunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is reused as containerLayout with no lookup, so it cannot cause the missing-view
      // path.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // listView is checked before titleView, so when both are absent the error names listView.
      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentOpportunityBinding((LinearLayout) rootView, containerLayout, listView,
          titleView);
    }
    // id holds the id of the lookup that returned null; it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
