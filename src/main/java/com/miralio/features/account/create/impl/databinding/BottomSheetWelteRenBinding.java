/*
 * Inflates and binds a bottom sheet holding a TextButton, a HandleView and two item views, mt4 and
 * mt5. Each inflate overload builds the tree and passes its root to bind. bind resolves the
 * children in a fixed order and hands each item view to ItemWelteRenBinding.bind. It then returns
 * one immutable holder, or it throws as soon as a required id is absent.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.account.create.impl.R;

/**
 * Holds the views of bottom_sheet_platform_picker. mt4 and mt5 are two copies of the same item
 * layout, and each gets its own ItemWelteRenBinding.
 */
public final class BottomSheetWelteRenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton button;

  @NonNull
  public final HandleView handle;

  @NonNull
  public final ItemWelteRenBinding mt4;

  @NonNull
  public final ItemWelteRenBinding mt5;

  public BottomSheetWelteRenBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton button, @NonNull HandleView handle, @NonNull ItemWelteRenBinding mt4,
      @NonNull ItemWelteRenBinding mt5) {
    this.rootView = rootView;
    this.button = button;
    this.handle = handle;
    this.mt4 = mt4;
    this.mt5 = mt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWelteRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWelteRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand just after, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_platform_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWelteRenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, handle, mt4, mt5. When several are absent, only the first
    // in that order is reported, because id is overwritten just before each lookup.
    missingId: {
      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.handle;
      HandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.mt4;
      // The item is fetched as a plain View. Its own children are resolved by
      // ItemWelteRenBinding.bind on the next line, and anything that call throws leaves this
      // method before mt5 is looked up.
      View mt4 = ViewBindings.findChildViewById(rootView, id);
      if (mt4 == null) {
        break missingId;
      }
      ItemWelteRenBinding binding_mt4 = ItemWelteRenBinding.bind(mt4);

      id = R.id.mt5;
      View mt5 = ViewBindings.findChildViewById(rootView, id);
      if (mt5 == null) {
        break missingId;
      }
      ItemWelteRenBinding binding_mt5 = ItemWelteRenBinding.bind(mt5);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetWelteRenBinding((LinearLayout) rootView, button, handle,
          binding_mt4, binding_mt5);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. An id
    // unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
