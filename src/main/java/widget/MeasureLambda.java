/*
 * Measure block that measures the measurable via x with the constraint value, then lays out at the
 * placeable's d and e values. Placement goes to a DrawLambda that carries the state, enabled flag,
 * widths and shape.
 */
package widget;

import app.lambda.s0_2;

import ui.layout.h1_2;
import ui.layout.r0_2;
import ui.layout.u0_2;

public final class MeasureLambda implements iz1.n_2 {
   public final boolean enabled;
   public final float maxWidth;
   public final float minWidth;
   public final s0_2 shape;
   public final ThemeHolder state;

   public MeasureLambda(ThemeHolder state, boolean enabled, float minWidth, float maxWidth, s0_2 shape) {
      this.state = state;
      this.enabled = enabled;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      u0_2 scope = (u0_2) o;
      h1_2 placeable = ((r0_2) o1).x(((p3.a_2) o2).a);
      // minWidth and maxWidth arrive in DrawLambda as startPadding and endPadding.
      return mi0.a_2.z(scope, placeable.d, placeable.e, new DrawLambda(placeable, this.state, this.enabled, this.minWidth, this.maxWidth, this.shape));
   }
}
