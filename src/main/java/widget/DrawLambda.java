/*
 * Placement block that places the measured placeable at offset (0, 0) in the given scope. It
 * attaches a PainterDrawLambda layer block built from the stored state, enabled flag, paddings and
 * shape.
 */
package widget;

import app.lambda.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.layout.g1_2;
import ui.layout.h1_2;

public final class DrawLambda implements Function1 {
   public final boolean enabled;
   public final float endPadding;
   public final h1_2 placeable;
   public final s0_2 shape;
   public final float startPadding;
   public final ThemeHolder state;

   public DrawLambda(h1_2 placeable, ThemeHolder state, boolean enabled, float startPadding, float endPadding, s0_2 shape) {
      this.placeable = placeable;
      this.state = state;
      this.enabled = enabled;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object o) {
      g1_2 scope = (g1_2) o;
      // startPadding and endPadding become the layer block's startInset and endInset, in that
      // order.
      PainterDrawLambda layerBlock = new PainterDrawLambda(this.state, this.enabled, this.startPadding, this.endPadding, this.shape);
      g1_2.p(scope, this.placeable, 0, 0, layerBlock, 4);
      return Unit.INSTANCE;
   }
}
