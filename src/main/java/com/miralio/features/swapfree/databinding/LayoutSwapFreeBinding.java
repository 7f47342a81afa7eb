/*
 * Binds the children of layout_swap_free to typed fields. inflate adds the layout's views straight
 * into the given parent and then runs bind on that parent, so the binding's root is the caller's
 * parent rather than a new view. bind looks up five children by id and either returns a binding
 * holding all of them or throws, naming the first id it did not find.
 */
package com.miralio.features.swapfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.feature.swapfree.presentation.views.widgets.SwapFreeProgressView;
import com.miralio.features.swapfree.R;

public final class LayoutSwapFreeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView scoreLabelView;

  @NonNull
  public final ImageView statusCircleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final SwapFreeProgressView swapFreeProgressView;

  public LayoutSwapFreeBinding(@NonNull View rootView, @NonNull TextView descView,
      @NonNull TextView scoreLabelView, @NonNull ImageView statusCircleView,
      @NonNull TextView statusView, @NonNull SwapFreeProgressView swapFreeProgressView) {
    this.rootView = rootView;
    this.descView = descView;
    this.scoreLabelView = scoreLabelView;
    this.statusCircleView = statusCircleView;
    this.statusView = statusView;
    this.swapFreeProgressView = swapFreeProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwapFreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is caught here with an explicit exception
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and finds the children beneath it.
    inflater.inflate(R.layout.layout_swap_free, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSwapFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.scoreLabelView;
      TextView scoreLabelView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabelView == null) {
        break missingId;
      }

      id = R.id.statusCircleView;
      ImageView statusCircleView = ViewBindings.findChildViewById(rootView, id);
      if (statusCircleView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swapFreeProgressView;
      SwapFreeProgressView swapFreeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (swapFreeProgressView == null) {
        break missingId;
      }

      return new LayoutSwapFreeBinding(rootView, descView, scoreLabelView, statusCircleView,
          statusView, swapFreeProgressView);
    }
    // getResourceName turns the numeric id still held in id into its resource name, so the message
    // names the missing view. For example, it would name the statusView entry if that were the
    // first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
