/*
 * Binds the social-trading web screen, a ConstraintLayout root with a progress bar, a top bar and
 * a WebView. inflate creates the views from the layout resource, and bind resolves the three
 * children by id. bind returns a binding only when all three are present; otherwise it throws with
 * the name of the first one missing.
 */
package com.miralio.features.socialtrading.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.socialtrading.impl.R;

public final class FragmentSocialTradingWebBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ProgressBar progressView;

   @NonNull
   public final TopBarView toolbarView;

   @NonNull
   public final WebView webView;

   public FragmentSocialTradingWebBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ProgressBar progressView, @NonNull TopBarView toolbarView,
                                          @NonNull WebView webView) {
      this.rootView = rootView;
      this.progressView = progressView;
      this.toolbarView = toolbarView;
      this.webView = webView;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentSocialTradingWebBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the failure below can name the missing view.
      int id;
      // A failed lookup breaks out of this block past the return, and id then holds the id just
      // tried. For example, it holds R.id.toolbarView when the progress bar was found but the top
      // bar was not, and webView is never searched.
      missingId: {
         id = R.id.progressView;
         ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
         if (progressView == null) {
            break missingId;
         }

         id = R.id.toolbarView;
         TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
         if (toolbarView == null) {
            break missingId;
         }

         id = R.id.webView;
         WebView webView = ViewBindings.findChildViewById(rootView, id);
         if (webView == null) {
            break missingId;
         }

         // The root is cast without a check, so a layout whose top-level view is not a
         // ConstraintLayout fails here with ClassCastException.
         return new FragmentSocialTradingWebBinding((ConstraintLayout) rootView, progressView,
                 toolbarView, webView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentSocialTradingWebBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSocialTradingWebBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so bind receives the inflated view, not parent.
      View root = inflater.inflate(R.layout.fragment_social_trading_web, parent, false);
      // Requires a non-null parent when true.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
