/*
 * Binds the banner_trader layout, whose root is a CardView holding a close ImageView, a download
 * Button and a title TextView. The mainView field is not looked up but taken from the root itself,
 * so mainView and rootView refer to the same CardView. Either inflate overload defers to bind,
 * which returns a fully populated instance or throws a NullPointerException naming the first
 * missing child.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.watchlist.impl.R;

public final class BannerTraderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button downloadButton;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final TextView titleView;

  public BannerTraderBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
      @NonNull Button downloadButton, @NonNull CardView mainView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.mainView = mainView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTraderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTraderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup, so it can never be the reported missing
      // view. If the root is not a CardView, this cast throws ClassCastException before titleView
      // is checked.
      CardView mainView = (CardView) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BannerTraderBinding((CardView) rootView, closeButton, downloadButton, mainView,
          titleView);
    }
    // Only closeButton, downloadButton or titleView can reach here. For example, a layout lacking
    // downloadButton reports that id, not titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
