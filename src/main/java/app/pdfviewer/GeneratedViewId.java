package app.pdfviewer;

import android.view.View;

import app.navigation.Destination;

public final class GeneratedViewId implements Destination {
   public static final GeneratedViewId INSTANCE = new GeneratedViewId();
   public static final int viewId;

   @Override
   public final int getId() {
      return viewId;
   }

   static {
      // Generated once at class load, so every getId call returns the same id.
      viewId = View.generateViewId();
   }
}
