/*
 * Composes a progress ring with an arrow head. drawIndicator keeps a path, a float state derived
 * from the holder and a semantics function across recompositions, and animates that float. It then
 * remembers a draw block that captures the holder, the animated value, the color and the path, and
 * registers ModifierLambda so the group can restart. drawArrow fills the given path with a
 * triangle, moves it next to the bounds and draws it rotated about the scope's center.
 */
package widget;

import app.dispatch.c0_2;
import app.dispatch.f0_2;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.ui.compose.n1_2;

import androidx.compose.runtime.Composer;
import app.sync2.v1_2;
import androidx.compose.runtime.State;
import app.sync2.w0_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import unnamed.h2_2;

public abstract class ProgressIndicators {
   /**
    * Raw sizes; drawArrow converts strokeWidth, arrowLength and arrowHalfWidth through scope.V,
    * and drawIndicator passes padding straight to the modifier.
    */
   public static final float arrowHalfWidth;
   public static final float arrowLength;
   public static final float diameter;
   public static final float padding;
   public static final float ringWidth;
   public static final float strokeWidth;

   static {
      strokeWidth = (float) 2.5;
      ringWidth = (float) 5.5;
      padding = 16;
      diameter = 40;
      arrowLength = 10;
      arrowHalfWidth = 5;
   }

   public static final void drawIndicator(StateHolder holder, long color, h1.o_2 composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1353562852);
      // Holder sets 4 if changed, else 2, and color sets 32, else 16, ORed with the caller's bits.
      // For example, changed 0 with only the color changed gives 2 | 32 = 34.
      int dirty = (composerImpl.changed(holder) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
      // Work is skipped only when dirty & 0x13 is 18, meaning both values are unchanged and bit 0
      // is clear. Here 34 & 0x13 is 2, so that case runs.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Object remembered = composerImpl.rememberedValue();
         w0_2 empty = h1.n_2.a;
         // The empty sentinel marks the first composition, so the path is created and f(1) is
         // applied only once per slot.
         if (remembered == empty) {
            a2.l_2 newPath = a2.o_2.a();
            remembered = newPath;
            newPath.f(1);
            composerImpl.updateRememberedValue(remembered);
         }
         a2.l_2 arrowPath = (a2.l_2) remembered;
         Object rememberedState = composerImpl.rememberedValue();
         // This state is built on first composition and rebuilt when the holder bit reads 4.
         if ((dirty & 0xe) == 4 || rememberedState == empty) {
            rememberedState = h1.b_2.r(new n1_2(22, holder));
            composerImpl.updateRememberedValue(rememberedState);
         }
         // Animates toward the remembered state's current float, passing an effect value read from
         // DefaultEffects.
         State animatedValue = y.d_2.b(((Number) ((State) rememberedState).getValue()).floatValue(), d1.g_2.o(g1.j.DefaultEffects, composerImpl), null, composerImpl, 0,
               28);
         int holderBits = dirty & 0xe;
         boolean holderChanged = holderBits == 4;
         Object rememberedSemantics = composerImpl.rememberedValue();
         // Same holder-changed test as the remembered state, so the semantics function follows the
         // holder.
         if (holderChanged || rememberedSemantics == empty) {
            rememberedSemantics = new c0_2(29, holder);
            composerImpl.updateRememberedValue(rememberedSemantics);
         }
         Function1 semantics = (Function1) rememberedSemantics;
         AtomicInteger idCounter = a3.o_2.a;
         t1.r_2 modifier = androidx.compose.foundation.layout.c_2.j(new ClearAndSetSemanticsElement(semantics), padding);
         // The draw block is rebuilt when the color bits read 32, when the holder changed, or when
         // the animated State or the path instance differs. The non-short-circuit | evaluates
         // every changed call.
         boolean invalid = (dirty & 0x70) == 32 | (holderBits == 4 | composerImpl.changed(animatedValue)) | composerImpl.changedInstance(arrowPath);
         Object rememberedDraw = composerImpl.rememberedValue();
         if (invalid || rememberedDraw == empty) {
            f0_2 draw = new f0_2(holder, animatedValue, color, arrowPath, 2);
            composerImpl.updateRememberedValue(draw);
            rememberedDraw = draw;
         }
         du1.b_2.b(0, composerImpl, (Function1) rememberedDraw, modifier);
      } else {
         composerImpl.skipToGroupEnd();
      }
      v1_2 scope = composerImpl.endRestartGroup();
      // When a scope comes back, its d field gets a ModifierLambda that re-enters drawIndicator
      // with the same holder and color.
      if (scope != null) {
         scope.d = new ModifierLambda(holder, color, changed);
      }
   }

   /**
    * The triangle is scaled by values.c, and the whole arrow is rotated by values.b minus one
    * converted stroke width.
    */
   public static final void drawArrow(c2.d_2 scope, a2.l_2 path, z1.b_2 bounds, long color, float alpha, cm.f_2 values) {
      // Triangle of width arrowLength and height arrowHalfWidth, scaled.
      path.e();
      path.c(0.0F, 0.0F);
      float width = arrowLength;
      float widthPx = scope.V(width);
      float scale = values.c;
      path.b(widthPx * scale / 2, scope.V(arrowHalfWidth) * scale);
      path.b(scope.V(width) * scale, 0.0F);
      // Half the smaller of c − a and d − b; for example, bounds 100 wide and 80 tall give 40.
      float radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0F;
      float halfArrow = scope.V(width) * scale / 2.0F;
      // High 32 bits of bounds.b() as a float, plus the radius, minus half the arrow width; for
      // example, 10 + 40 − 5 = 45.
      float x = Float.intBitsToFloat((int) (bounds.b() >> 32)) + radius - halfArrow;
      float centerY = Float.intBitsToFloat((int) (bounds.b() & 0xffffffffL));
      float stroke = strokeWidth;
      // One converted stroke width above the low-half coordinate of bounds.b().
      float y = centerY - scope.V(stroke);
      // Move the arrow to the top of the ring.
      path.g((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
      float rotation = values.b - scope.V(stroke);
      long center = scope.f0();
      hs.a_2 drawContext = scope.X();
      long previousSize = drawContext.U();
      // a0.p_2.G runs with the saved size in the finally block, so it is called even if the
      // rotation or the draw throws.
      drawContext.o().f();
      try {
         ((h2_2) drawContext.e).u(rotation, center);
         scope.Z(path, color, alpha, new c2.h_2(scope.V(stroke), 0.0F, 0, 0, 30));
      } finally {
         a0.p_2.G(drawContext, previousSize);
      }
   }
}
