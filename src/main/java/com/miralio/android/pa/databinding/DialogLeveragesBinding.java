/*
 * Binds the views of a leverage selection dialog: a check icon, two linear containers and a value
 * text for a custom entry, a recycler list, a progress frame and a top bar, all under a linear
 * root. The inflate overloads build dialog_leverages and forward its root to bind, which is also
 * usable on its own. bind walks the seven ids in declaration order and returns a binding only when
 * each lookup finds a view, so a returned binding has no null reference. A failed lookup ends in
 * an exception that carries the missing view's resource name.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class DialogLeveragesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Image view for the custom entry; the binding only exposes it and sets no state on it.
   */
  @NonNull
  public final ImageView customLeverageCheckView;

  /**
   * customLeverageLayout and customLeverageView are both LinearLayouts resolved by separate ids,
   * so swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout customLeverageLayout;

  @NonNull
  public final TextView customLeverageValueView;

  @NonNull
  public final LinearLayout customLeverageView;

  /**
   * RecyclerView for the list of choices; the binding does not attach an adapter or layout
   * manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * FrameLayout exposed for showing progress; its visibility is left as the layout defines it.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root while a non-null parent
    // still provides layout params; attaching is done below by hand.
    View root = inflater.inflate(R.layout.dialog_leverages, parent, false);
    // True here with a null parent fails at addView, so callers that attach must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeveragesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first missing view stops the block; for instance, if customLeverageValueView is absent,
    // id ends as R.id.customLeverageValueView and the lookups for list, progressLayout and
    // toolbarView never run.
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

      // Runs only once all seven lookups have returned views; the root is cast to LinearLayout,
      // which fails for any other root type.
      return new DialogLeveragesBinding((LinearLayout) rootView, customLeverageCheckView,
          customLeverageLayout, customLeverageValueView, customLeverageView, list, progressLayout,
          toolbarView);
    }
    // Converts the failing id to its resource name so the NullPointerException names the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
