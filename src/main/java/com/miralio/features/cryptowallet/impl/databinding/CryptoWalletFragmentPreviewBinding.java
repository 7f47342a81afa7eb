/*
 * Holds typed references to the views of the crypto_wallet_fragment_preview layout, whose root is
 * a LinearLayout. inflate() creates the view tree and passes it to bind(). bind() looks up each
 * child by id and either returns a binding holding all five children or throws when any one is
 * missing. Callers use getRoot() as the attachable view and the fields to reach the children.
 */
package com.miralio.features.cryptowallet.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cryptowallet.impl.R;

public final class CryptoWalletFragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView blockTitleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentSubtitleView;

  @NonNull
  public final TextView contentTitleView;

  @NonNull
  public final ImageView imageView;

  public CryptoWalletFragmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockTitleView, @NonNull CardView cardView,
      @NonNull TextView contentSubtitleView, @NonNull TextView contentTitleView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.blockTitleView = blockTitleView;
    this.cardView = cardView;
    this.contentSubtitleView = contentSubtitleView;
    this.contentTitleView = contentTitleView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoWalletFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoWalletFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate() returning the layout root itself rather than the parent, and
    // bind() needs that root.
    View root = inflater.inflate(R.layout.crypto_wallet_fragment_preview, parent, false);
    // When attaching, parent must not be null. A null parent with attachToParent true throws a
    // NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoWalletFragmentPreviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Views are checked in a fixed order, so when several are missing the error names the
      // earliest one in this sequence; for example, blockTitleView is reported before imageView.
      id = R.id.blockTitleView;
      TextView blockTitleView = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentSubtitleView;
      TextView contentSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitleView == null) {
        break missingId;
      }

      id = R.id.contentTitleView;
      TextView contentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException even when all five children were found.
      return new CryptoWalletFragmentPreviewBinding((LinearLayout) rootView, blockTitleView,
          cardView, contentSubtitleView, contentTitleView, imageView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
