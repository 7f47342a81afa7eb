/*
 * A ViewGroup that lets Compose drawing code draw Android child views: drawChild unwraps the
 * Compose Canvas to its native canvas and delegates to ViewGroup. Its own layout is switched off:
 * it measures to 0 by 0, ignores layout requests and reports no children unless a subclass
 * overrides getChildCount.
 */
package app.view.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public abstract class FlowRenderer extends ViewGroup {
   public FlowRenderer(Context context) {
      super(context);
   }

   /**
    * Draws a child on the native canvas taken from a Compose Canvas.
    */
   public final void drawChild(Canvas layer, View child, long drawingTime) {
      super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(layer), child, drawingTime);
   }

   @Override
   public final void forceLayout() {
   }

   @Override
   public int getChildCount() {
      // Not final, so subclasses may report their real children.
      return 0;
   }

   @Override
   public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
      // Returning null ends ViewGroup's upward invalidate walk here, so dirty regions from
      // children are not passed to ancestors.
      return null;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Ignores both specs, so the view takes no space in its parent.
      setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
