/*
 * Layer block that DrawLambda passes to g1_2.p. Each run reads the state's colors.d() float, then
 * sets the layer's r, l and m values and calls d(true).
 */
package widget;

import app.lambda.p0_2;
import app.lambda.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PainterDrawLambda implements Function1 {
   public final float endInset;
   public final boolean enabled;
   public final s0_2 shape;
   public final float startInset;
   public final ThemeHolder state;

   public PainterDrawLambda(ThemeHolder state, boolean enabled, float startInset, float endInset, s0_2 shape) {
      this.state = state;
      this.enabled = enabled;
      this.startInset = startInset;
      this.endInset = endInset;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object o) {
      p0_2 layer = (p0_2) o;
      ThemeHolder state = this.state;
      // The shadow is shown once the progress is positive or while enabled.
      boolean visible = ((Number) state.colors.d()).floatValue() > 0.0F || this.enabled;
      float progress = ((Number) state.colors.d()).floatValue();
      // Progress times mi0.a_2.r(startInset, layer), minus the low 32 bits of layer.t read as a
      // float. For example, 0.5 × 40 − 8.0 gives 12.0.
      layer.r(progress * mi0.a_2.r(this.startInset, layer) - Float.intBitsToFloat((int) (layer.t & 0xffffffffL)));
      // endInset is scaled by the layer's density, so 6 at density 2 gives 12; when not visible
      // the value is 0.
      layer.l(visible ? layer.u.getDensity() * this.endInset : 0.0F);
      layer.m(this.shape);
      layer.d(true);
      return Unit.INSTANCE;
   }
}
