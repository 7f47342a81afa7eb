/*
 * Binds the sentiment widget's ProgressBar and its value TextView into a holder for callers to
 * update. inflate adds the layout to parent and binds from parent, so getRoot returns the parent.
 * bind checks sentimentValueView first, then sentimentView, and throws a NullPointerException
 * naming the first absent id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class WidgetSentimentViewBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView sentimentValueView;

  @NonNull
  public final ProgressBar sentimentView;

  public WidgetSentimentViewBinding(@NonNull View rootView,
      @NonNull TextView sentimentValueView, @NonNull ProgressBar sentimentView) {
    this.rootView = rootView;
    this.sentimentValueView = sentimentValueView;
    this.sentimentView = sentimentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSentimentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_sentiment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSentimentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sentimentValueView;
      // Lookup order fixes which id the error reports when both views are absent:
      // sentimentValueView, because the block exits before sentimentView is tried.
      TextView sentimentValueView = ViewBindings.findChildViewById(rootView, id);
      if (sentimentValueView == null) {
        break missingId;
      }

      id = R.id.sentimentView;
      ProgressBar sentimentView = ViewBindings.findChildViewById(rootView, id);
      if (sentimentView == null) {
        break missingId;
      }

      return new WidgetSentimentViewBinding(rootView, sentimentValueView, sentimentView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
