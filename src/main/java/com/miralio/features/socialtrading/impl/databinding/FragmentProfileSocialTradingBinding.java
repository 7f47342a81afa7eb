/*
 * Binds the social-trading profile layout, which has a LinearLayout root holding a card and two
 * strategy entries, copy and share. Each entry is a ConstraintLayout button with an image, a title
 * and a subtitle. inflate turns the layout resource into views and passes the root to bind, which
 * looks up all nine child views by id before building the binding. A binding exists only when
 * every lookup succeeds, so callers can use each field without null checks.
 */
package com.miralio.features.socialtrading.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.socialtrading.impl.R;

public final class FragmentProfileSocialTradingBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final ConstraintLayout copyStrategiesButton;

   @NonNull
   public final ImageView copyStrategiesImage;

   @NonNull
   public final TextView copyStrategiesSubtitle;

   @NonNull
   public final TextView copyStrategiesTitle;

   @NonNull
   public final ConstraintLayout shareStrategiesButton;

   @NonNull
   public final ImageView shareStrategiesImage;

   @NonNull
   public final TextView shareStrategiesSubtitle;

   @NonNull
   public final TextView shareStrategiesTitle;

   public FragmentProfileSocialTradingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                              @NonNull ConstraintLayout copyStrategiesButton, @NonNull ImageView copyStrategiesImage,
                                              @NonNull TextView copyStrategiesSubtitle, @NonNull TextView copyStrategiesTitle,
                                              @NonNull ConstraintLayout shareStrategiesButton, @NonNull ImageView shareStrategiesImage,
                                              @NonNull TextView shareStrategiesSubtitle, @NonNull TextView shareStrategiesTitle) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.copyStrategiesButton = copyStrategiesButton;
      this.copyStrategiesImage = copyStrategiesImage;
      this.copyStrategiesSubtitle = copyStrategiesSubtitle;
      this.copyStrategiesTitle = copyStrategiesTitle;
      this.shareStrategiesButton = shareStrategiesButton;
      this.shareStrategiesImage = shareStrategiesImage;
      this.shareStrategiesSubtitle = shareStrategiesSubtitle;
      this.shareStrategiesTitle = shareStrategiesTitle;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentProfileSocialTradingBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the failure below can name the missing view.
      int id;
      // A failed lookup breaks out of this labelled block, skipping the return and landing on the
      // error path while id still holds the id that was just tried. Lookups stop at the first
      // absent view, so only that one is reported. If copyStrategiesImage is missing, the later
      // share views are never searched and the message names copyStrategiesImage.
      missingId: {
         id = R.id.cardView;
         // findChildViewById searches the views under rootView, and the typed assignment casts the
         // match. A view with the right id but the wrong class therefore fails with
         // ClassCastException rather than giving null.
         CardView cardView = ViewBindings.findChildViewById(rootView, id);
         if (cardView == null) {
            break missingId;
         }

         id = R.id.copyStrategiesButton;
         ConstraintLayout copyStrategiesButton = ViewBindings.findChildViewById(rootView, id);
         if (copyStrategiesButton == null) {
            break missingId;
         }

         id = R.id.copyStrategiesImage;
         ImageView copyStrategiesImage = ViewBindings.findChildViewById(rootView, id);
         if (copyStrategiesImage == null) {
            break missingId;
         }

         id = R.id.copyStrategiesSubtitle;
         TextView copyStrategiesSubtitle = ViewBindings.findChildViewById(rootView, id);
         if (copyStrategiesSubtitle == null) {
            break missingId;
         }

         id = R.id.copyStrategiesTitle;
         TextView copyStrategiesTitle = ViewBindings.findChildViewById(rootView, id);
         if (copyStrategiesTitle == null) {
            break missingId;
         }

         id = R.id.shareStrategiesButton;
         ConstraintLayout shareStrategiesButton = ViewBindings.findChildViewById(rootView, id);
         if (shareStrategiesButton == null) {
            break missingId;
         }

         id = R.id.shareStrategiesImage;
         ImageView shareStrategiesImage = ViewBindings.findChildViewById(rootView, id);
         if (shareStrategiesImage == null) {
            break missingId;
         }

         id = R.id.shareStrategiesSubtitle;
         TextView shareStrategiesSubtitle = ViewBindings.findChildViewById(rootView, id);
         if (shareStrategiesSubtitle == null) {
            break missingId;
         }

         id = R.id.shareStrategiesTitle;
         TextView shareStrategiesTitle = ViewBindings.findChildViewById(rootView, id);
         if (shareStrategiesTitle == null) {
            break missingId;
         }

         // The root cast assumes the layout's top-level view is a LinearLayout, and any other root
         // fails here with ClassCastException.
         return new FragmentProfileSocialTradingBinding((LinearLayout) rootView, cardView,
                 copyStrategiesButton, copyStrategiesImage, copyStrategiesSubtitle,
                 copyStrategiesTitle, shareStrategiesButton, shareStrategiesImage,
                 shareStrategiesSubtitle, shareStrategiesTitle);
      }
      // getResourceName turns the numeric id into its package:type/entry name so the exception
      // message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentProfileSocialTradingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentProfileSocialTradingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the new view itself rather than parent, while
      // a non-null parent still supplies layout params. Attaching is done separately below.
      View root = inflater.inflate(R.layout.fragment_profile_social_trading, parent, false);
      // parent must be non-null when attachToParent is true, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
