/*
 * Holds typed references to the views of the closed-order info panel: a comment label, the comment
 * text, and the id, symbol, type and volume text views. Callers get an instance from inflate,
 * which creates the view tree and delegates to bind, or they call bind directly on an existing
 * tree. bind checks the six children in a fixed order and throws on the first one it cannot find,
 * so a returned object never holds a missing view.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutClosedOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentLabelView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView volumeView;

  public LayoutClosedOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentLabelView, @NonNull TextView commentView, @NonNull TextView idView,
      @NonNull TextView symbolView, @NonNull TextView typeView, @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.commentLabelView = commentLabelView;
    this.commentView = commentView;
    this.idView = idView;
    this.symbolView = symbolView;
    this.typeView = typeView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_closed_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id still set to
    // the id that failed, and only a complete set reaches the return inside the block. For
    // example, if commentView and typeView were both absent, id would hold R.id.commentView at the
    // break, because lookups stop at the first miss.
    missingId: {
      id = R.id.commentLabelView;
      TextView commentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutClosedOrderInfoBinding((LinearLayout) rootView, commentLabelView,
          commentView, idView, symbolView, typeView, volumeView);
    }
    // The name has the form "package:id/entry", e.g. "com.miralio.android.pa:id/idView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
