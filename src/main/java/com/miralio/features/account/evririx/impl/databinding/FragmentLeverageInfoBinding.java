/*
 * Binds the leverage information screen layout to typed fields. inflate builds the view tree from
 * fragment_leverage_info and hands its root to bind. bind looks up the content container, five
 * text views and the top bar by ID and passes them to the constructor. A caller gets either a
 * binding with every field non-null or a NullPointerException naming the first absent view, so no
 * field needs a null check afterwards.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.evririx.impl.R;

public final class FragmentLeverageInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout informationContent;

  @NonNull
  public final TextView leverageInfo1;

  @NonNull
  public final TextView leverageInfo2;

  @NonNull
  public final TextView leverageInfo3;

  @NonNull
  public final TextView leverageInfo4;

  @NonNull
  public final TextView leverageInfo5;

  @NonNull
  public final TopBarView toolbar;

  public FragmentLeverageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout informationContent, @NonNull TextView leverageInfo1,
      @NonNull TextView leverageInfo2, @NonNull TextView leverageInfo3,
      @NonNull TextView leverageInfo4, @NonNull TextView leverageInfo5,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.informationContent = informationContent;
    this.leverageInfo1 = leverageInfo1;
    this.leverageInfo2 = leverageInfo2;
    this.leverageInfo3 = leverageInfo3;
    this.leverageInfo4 = leverageInfo4;
    this.leverageInfo5 = leverageInfo5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeverageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeverageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand means bind always receives the layout's own root,
    // not the parent, while a given parent still supplies layout params. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_leverage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeverageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so a failed check breaks out with id still holding
    // that view's ID. For example, if leverageInfo1 to leverageInfo3 are found but leverageInfo4
    // is not, the break leaves id equal to R.id.leverageInfo4, and leverageInfo5 and toolbar are
    // never searched.
    missingId: {
      id = R.id.informationContent;
      ConstraintLayout informationContent = ViewBindings.findChildViewById(rootView, id);
      if (informationContent == null) {
        break missingId;
      }

      id = R.id.leverageInfo1;
      TextView leverageInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (leverageInfo1 == null) {
        break missingId;
      }

      id = R.id.leverageInfo2;
      TextView leverageInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (leverageInfo2 == null) {
        break missingId;
      }

      id = R.id.leverageInfo3;
      TextView leverageInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (leverageInfo3 == null) {
        break missingId;
      }

      id = R.id.leverageInfo4;
      TextView leverageInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (leverageInfo4 == null) {
        break missingId;
      }

      id = R.id.leverageInfo5;
      TextView leverageInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (leverageInfo5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type makes bind
      // fail with a ClassCastException rather than the missing-view exception.
      return new FragmentLeverageInfoBinding((LinearLayout) rootView, informationContent,
          leverageInfo1, leverageInfo2, leverageInfo3, leverageInfo4, leverageInfo5, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
