/*
 * Binds the children of tl_input_view to typed fields. The layout is inflated directly into the
 * given parent and bind runs on that parent, so rootView is the caller's view rather than a fresh
 * one. bind looks up nine children in a fixed order and either returns a binding holding all of
 * them or throws with the name of the first id that is absent.
 */
package com.miralio.features.terminal.impl.databinding;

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

import com.miralio.features.terminal.impl.R;

public final class TlInputViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Field names are camel-case forms of the resource ids, so R.id.iv_maxView is held in ivMaxView
   * while R.id.ivTypeDownView keeps its spelling. Renaming an id in the layout changes which
   * constant bind must use.
   */
  @NonNull
  public final TextView ivMaxView;

  @NonNull
  public final ImageView ivMinusView;

  @NonNull
  public final ImageView ivPlusView;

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
      @NonNull ImageView ivMinusView, @NonNull ImageView ivPlusView,
      @NonNull View ivTypeDivider, @NonNull ImageView ivTypeDownView,
      @NonNull LinearLayout ivTypeLayout, @NonNull TextView ivTypeView,
      @NonNull LinearLayout ivValueLayout, @NonNull EditText ivValueView) {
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
    // The annotation does not stop a null parent at runtime, so it is rejected here before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no third argument, the inflater attaches the views to parent, and bind
    // then searches parent for them.
    inflater.inflate(R.layout.tl_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TlInputViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup leaves its id in id and jumps out of this block. The constructor runs
    // only when all nine views are found.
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
      // Typed as a plain View, so any widget with this id satisfies the lookup.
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
    // For instance, if iv_plusView is the first id not found, the two earlier lookups succeeded,
    // id equals R.id.iv_plusView, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
