/*
 * Binds the premier_scale_view layout into a caller's container and exposes its child views as
 * final fields. inflate adds the layout's views straight into the given parent and then calls bind
 * on that same parent, so the parent becomes rootView. bind looks up each required child once, in
 * a fixed order, and throws a NullPointerException naming the first id it cannot find. The fields
 * are final and set only in the constructor, so a binding always describes the tree as it was when
 * bind ran.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.progress.LinearProgressView;
import com.miralio.features.premier.impl.R;

public final class PremierScaleViewBinding implements ViewBinding {
  /**
   * This is the container passed to bind. When the binding comes from inflate, it is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView completedView;

  @NonNull
  public final TextView currentValueView;

  @NonNull
  public final LinearProgressView progressView;

  @NonNull
  public final TextView startView;

  @NonNull
  public final TextView targetView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueEndView;

  public PremierScaleViewBinding(@NonNull View rootView, @NonNull TextView completedView,
      @NonNull TextView currentValueView, @NonNull LinearProgressView progressView,
      @NonNull TextView startView, @NonNull TextView targetView, @NonNull TextView titleView,
      @NonNull TextView valueEndView) {
    this.rootView = rootView;
    this.completedView = completedView;
    this.currentValueView = currentValueView;
    this.progressView = progressView;
    this.startView = startView;
    this.targetView = targetView;
    this.titleView = titleView;
    this.valueEndView = valueEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremierScaleViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails, the code after the block can name
    // exactly that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor; only a run
    // where all seven lookups succeed reaches the return. The order matters for the message: if
    // both startView and titleView are absent, startView is checked first and is the one reported.
    missingId: {
      id = R.id.completedView;
      TextView completedView = ViewBindings.findChildViewById(rootView, id);
      if (completedView == null) {
        break missingId;
      }

      id = R.id.currentValueView;
      TextView currentValueView = ViewBindings.findChildViewById(rootView, id);
      if (currentValueView == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.startView;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.targetView;
      TextView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueEndView;
      TextView valueEndView = ViewBindings.findChildViewById(rootView, id);
      if (valueEndView == null) {
        break missingId;
      }

      return new PremierScaleViewBinding(rootView, completedView, currentValueView, progressView,
          startView, targetView, titleView, valueEndView);
    }
    // getResourceName turns the int id into its package:type/entry text, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PremierScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, because the annotation alone does not stop a caller from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null, so no
    // addView call is needed; the returned view is not used.
    inflater.inflate(R.layout.premier_scale_view, parent);
    // bind can search parent because the freshly inflated views are now its descendants.
    return bind(parent);
  }
}
