/*
 * FeatureTag whose shared instance reports one view id, produced by View.generateViewId at class
 * load and fixed from then on.
 */
package app.pdfviewer;

import android.view.View;

import com.miralio.navigation.api.FeatureTag;

public final class GeneratedViewId implements FeatureTag {
   public static final GeneratedViewId INSTANCE = new GeneratedViewId();
   public static final int viewId;

   @Override
   public final int getContainerId() {
      return viewId;
   }

   static {
      viewId = View.generateViewId();
   }
}
