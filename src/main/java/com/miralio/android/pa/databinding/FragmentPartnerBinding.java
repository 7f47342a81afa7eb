/*
 * Binds the views of the fragment_partner layout, whose root is a LinearLayout, to public final
 * fields. Either inflate method builds the tree and routes its root through bind. bind looks up
 * ten children by id in a fixed order and only calls the constructor once every one is found. The
 * first missing child aborts binding with a NullPointerException carrying that child's resource
 * name. Unlike the order screens, this layout has no included sub-bindings, so every field is a
 * direct view reference.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceLabelView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clientsLabelView;

  @NonNull
  public final TextView clientsView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout partnerPanelView;

  /**
   * Group is a ConstraintLayout helper, not a container. Changing its visibility applies to the
   * views it references, and here it is held like any other view.
   */
  @NonNull
  public final Group partnerWithClientsGroup;

  @NonNull
  public final TextView partnerWithoutClientsView;

  @NonNull
  public final TextView totalView;

  public FragmentPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceLabelView, @NonNull TextView balanceView,
      @NonNull CardView cardView, @NonNull TextView clientsLabelView,
      @NonNull TextView clientsView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout partnerPanelView, @NonNull Group partnerWithClientsGroup,
      @NonNull TextView partnerWithoutClientsView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.balanceLabelView = balanceLabelView;
    this.balanceView = balanceView;
    this.cardView = cardView;
    this.clientsLabelView = clientsLabelView;
    this.clientsView = clientsView;
    this.imageView = imageView;
    this.partnerPanelView = partnerPanelView;
    this.partnerWithClientsGroup = partnerWithClientsGroup;
    this.partnerWithoutClientsView = partnerWithoutClientsView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached root.
   */
  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent. The root is then
    // attached manually, so bind always receives the layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path below.
    // Because id is set before each search, it always holds the id that was just tried. If
    // clientsView is absent, id equals R.id.clientsView when the break runs, and the views after
    // it are not looked up.
    missingId: {
      id = R.id.balanceLabelView;
      TextView balanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelView == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clientsLabelView;
      TextView clientsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (clientsLabelView == null) {
        break missingId;
      }

      id = R.id.clientsView;
      TextView clientsView = ViewBindings.findChildViewById(rootView, id);
      if (clientsView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.partnerPanelView;
      ConstraintLayout partnerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (partnerPanelView == null) {
        break missingId;
      }

      id = R.id.partnerWithClientsGroup;
      // The Group is found by id through the same generic lookup, since it is itself a View
      // subclass.
      Group partnerWithClientsGroup = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithClientsGroup == null) {
        break missingId;
      }

      id = R.id.partnerWithoutClientsView;
      TextView partnerWithoutClientsView = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutClientsView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentPartnerBinding((LinearLayout) rootView, balanceLabelView, balanceView,
          cardView, clientsLabelView, clientsView, imageView, partnerPanelView,
          partnerWithClientsGroup, partnerWithoutClientsView, totalView);
    }
    // Reached only through a break. getResourceName converts the integer id to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
