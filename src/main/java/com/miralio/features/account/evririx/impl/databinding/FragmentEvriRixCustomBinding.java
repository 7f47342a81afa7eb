/*
 * Binds fragment_change_leverage_custom: a ConstraintLayout root with a top bar, a LinearLayout, a
 * TextInputEditText for the leverage value, three TextViews for a range start, dash and end, and a
 * save button. The inflate overloads create the tree and pass it to bind. bind resolves all seven
 * children by id and throws NullPointerException for the first that is absent. The public final
 * fields are then read by whoever holds the binding.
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

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.evririx.impl.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEvriRixCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leverageLayout;

  /**
   * Typed as TextInputEditText, which is a different class from the AppCompatEditText used by the
   * dialog binding. The layout element with id leverageView must match this type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText leverageView;

  /**
   * The range is three separate TextViews, start, dash and end; bind requires all three, even
   * though they are independent views.
   */
  @NonNull
  public final TextView rangeDashView;

  @NonNull
  public final TextView rangeEndView;

  @NonNull
  public final TextView rangeStartView;

  @NonNull
  public final TextButton saveButton;

  @NonNull
  public final TopBarView toolbar;

  public FragmentEvriRixCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leverageLayout, @NonNull TextInputEditText leverageView,
      @NonNull TextView rangeDashView, @NonNull TextView rangeEndView,
      @NonNull TextView rangeStartView, @NonNull TextButton saveButton,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.leverageLayout = leverageLayout;
    this.leverageView = leverageView;
    this.rangeDashView = rangeDashView;
    this.rangeEndView = rangeEndView;
    this.rangeStartView = rangeStartView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvriRixCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvriRixCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the explicit branch below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_leverage_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvriRixCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go alphabetically, from leverageLayout through rangeDashView, rangeEndView and
    // rangeStartView to toolbar. Each writes id first, so the break leaves the failing id in
    // place.
    missingId: {
      id = R.id.leverageLayout;
      LinearLayout leverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.leverageView;
      TextInputEditText leverageView = ViewBindings.findChildViewById(rootView, id);
      if (leverageView == null) {
        break missingId;
      }

      id = R.id.rangeDashView;
      TextView rangeDashView = ViewBindings.findChildViewById(rootView, id);
      if (rangeDashView == null) {
        break missingId;
      }

      id = R.id.rangeEndView;
      TextView rangeEndView = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndView == null) {
        break missingId;
      }

      id = R.id.rangeStartView;
      TextView rangeStartView = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root is cast to ConstraintLayout.
      return new FragmentEvriRixCustomBinding((ConstraintLayout) rootView, leverageLayout,
          leverageView, rangeDashView, rangeEndView, rangeStartView, saveButton, toolbar);
    }
    // A layout lacking rangeEndView, for example, yields a message ending in "id/rangeEndView",
    // even if rangeStartView is absent too, because rangeEndView is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
