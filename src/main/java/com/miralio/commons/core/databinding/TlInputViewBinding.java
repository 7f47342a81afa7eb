/*
 * Binds the tl_input_view layout into a caller-supplied container that becomes the root, holding
 * nine child views: a max label, minus and plus images, a type selector made of a layout, text,
 * down image and divider, and a value layout containing an EditText. inflate requires a parent,
 * inflates the layout's content into it, and then calls bind on that same parent. bind looks up
 * every child in a fixed order and constructs the binding only when all nine are present. If any
 * child is missing, bind throws an exception naming it.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.core.R;

public final class TlInputViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ivMaxView;

  @NonNull
  public final ImageView ivMinusView;

  @NonNull
  public final ImageView ivPlusView;

  /**
   * Typed only as View because nothing beyond visibility or layout is required of the divider
   * here.
   */
  @NonNull
  public final View ivTypeDivider;

  @NonNull
  public final ImageView ivTypeDownView;

  @NonNull
  public final LinearLayout ivTypeLayout;

  @NonNull
  public final TextView ivTypeView;

  @NonNull
  public final LinearLayout ivValueLayout;

  @NonNull
  public final EditText ivValueView;

  public TlInputViewBinding(@NonNull View rootView, @NonNull TextView ivMaxView,
      @NonNull ImageView ivMinusView, @NonNull ImageView ivPlusView, @NonNull View ivTypeDivider,
      @NonNull ImageView ivTypeDownView, @NonNull LinearLayout ivTypeLayout,
      @NonNull TextView ivTypeView, @NonNull LinearLayout ivValueLayout,
      @NonNull EditText ivValueView) {
    this.rootView = rootView;
    this.ivMaxView = ivMaxView;
    this.ivMinusView = ivMinusView;
    this.ivPlusView = ivPlusView;
    this.ivTypeDivider = ivTypeDivider;
    this.ivTypeDownView = ivTypeDownView;
    this.ivTypeLayout = ivTypeLayout;
    this.ivTypeView = ivTypeView;
    this.ivValueLayout = ivValueLayout;
    this.ivValueView = ivValueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TlInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the content must be inflated into it and it
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation adds the content to parent, and parent is then passed to bind, so
    // getRoot later returns the caller's container.
    inflater.inflate(R.layout.tl_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TlInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_maxView through iv_valueView, and each sets id first, so a break reports
    // the first absent child. For example, if iv_maxView and iv_minusView are found but
    // iv_plusView is not, the exception message ends with the resource name for iv_plusView and
    // the remaining six lookups never run. The IDs mix underscore names such as iv_maxView with
    // camel-case names such as ivTypeView, and each field keeps the camel-case form.
    missingId: {
      id = R.id.iv_maxView;
      TextView ivMaxView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxView == null) {
        break missingId;
      }

      id = R.id.iv_minusView;
      ImageView ivMinusView = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusView == null) {
        break missingId;
      }

      id = R.id.iv_plusView;
      ImageView ivPlusView = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusView == null) {
        break missingId;
      }

      id = R.id.iv_typeDivider;
      View ivTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDivider == null) {
        break missingId;
      }

      id = R.id.ivTypeDownView;
      ImageView ivTypeDownView = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDownView == null) {
        break missingId;
      }

      id = R.id.ivTypeLayout;
      LinearLayout ivTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLayout == null) {
        break missingId;
      }

      id = R.id.ivTypeView;
      TextView ivTypeView = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeView == null) {
        break missingId;
      }

      id = R.id.iv_valueLayout;
      LinearLayout ivValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivValueLayout == null) {
        break missingId;
      }

      id = R.id.iv_valueView;
      EditText ivValueView = ViewBindings.findChildViewById(rootView, id);
      if (ivValueView == null) {
        break missingId;
      }

      return new TlInputViewBinding(rootView, ivMaxView, ivMinusView, ivPlusView, ivTypeDivider,
          ivTypeDownView, ivTypeLayout, ivTypeView, ivValueLayout, ivValueView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable. It needs rootView's resources to contain that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
