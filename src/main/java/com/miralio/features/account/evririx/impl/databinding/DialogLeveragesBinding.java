/*
 * Binds the dialog_leverages layout, whose root is a LinearLayout. It holds a top bar, a
 * RecyclerView list, a FrameLayout for progress, and a custom-leverage section made of a check
 * icon, a value text and two LinearLayouts. The inflate overloads produce a tree and hand it to
 * bind. bind finds all seven children by id, in alphabetical order, and builds the binding only
 * when none is absent; otherwise it throws NullPointerException naming the first absent id.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.evririx.impl.R;

public final class DialogLeveragesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView customLeverageCheckView;

  @NonNull
  public final LinearLayout customLeverageLayout;

  @NonNull
  public final TextView customLeverageValueView;

  /**
   * customLeverageLayout and customLeverageView are both LinearLayouts with distinct ids; bind
   * resolves and requires each one separately.
   */
  @NonNull
  public final LinearLayout customLeverageView;

  /**
   * Nothing in this class configures the list; the binding only exposes the instance found in the
   * tree.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TopBarView toolbarView;

  public DialogLeveragesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customLeverageCheckView, @NonNull LinearLayout customLeverageLayout,
      @NonNull TextView customLeverageValueView, @NonNull LinearLayout customLeverageView,
      @NonNull RecyclerView list, @NonNull FrameLayout progressLayout,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.customLeverageCheckView = customLeverageCheckView;
    this.customLeverageLayout = customLeverageLayout;
    this.customLeverageValueView = customLeverageValueView;
    this.customLeverageView = customLeverageView;
    this.list = list;
    this.progressLayout = progressLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeveragesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent manually, and
    // only when requested, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_leverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeveragesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup, leaving id at that lookup's
    // value. With customLeverageCheckView present but customLeverageLayout absent, for instance,
    // id ends as R.id.customLeverageLayout.
    missingId: {
      id = R.id.customLeverageCheckView;
      ImageView customLeverageCheckView = ViewBindings.findChildViewById(rootView, id);
      if (customLeverageCheckView == null) {
        break missingId;
      }

      id = R.id.customLeverageLayout;
      LinearLayout customLeverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLeverageLayout == null) {
        break missingId;
      }

      id = R.id.customLeverageValueView;
      TextView customLeverageValueView = ViewBindings.findChildViewById(rootView, id);
      if (customLeverageValueView == null) {
        break missingId;
      }

      id = R.id.customLeverageView;
      LinearLayout customLeverageView = ViewBindings.findChildViewById(rootView, id);
      if (customLeverageView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings here, this one casts the root to LinearLayout,
      // so the layout's root element must be a LinearLayout.
      return new DialogLeveragesBinding((LinearLayout) rootView, customLeverageCheckView,
          customLeverageLayout, customLeverageValueView, customLeverageView, list, progressLayout,
          toolbarView);
    }
    // The exception message is the fixed prefix plus the full resource name, for example one
    // ending in "id/customLeverageLayout" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
