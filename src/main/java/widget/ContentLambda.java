/*
 * Composable content block that calls k2_2.b with the enabled flag, an effect value read from
 * DefaultEffects, and a nested block wrapping a FlowEmitter of the stored color and state.
 */
package widget;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose5.k2_2;

public final class ContentLambda implements iz1.n_2 {
   public final long color;
   public final boolean enabled;
   public final ThemeHolder state;

   public ContentLambda(boolean enabled, long color, ThemeHolder state) {
      this.enabled = enabled;
      this.color = color;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      h1.o_2 composer = (h1.o_2) o1;
      int changed = ((Number) o2).intValue();
      // This is false only when the bits under 0x11 read exactly 16. For example, changed 16 skips
      // the work, while 17 or 0 runs it.
      boolean shouldExecute = (changed & 0x11) != 16;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
         k2_2.b(this.enabled, null, d1.g_2.o(g1.j.DefaultEffects, composerImpl), null,
               p1.g_2.d(-2064098104, new FlowEmitter(this.color, this.state), composerImpl), composerImpl, 24576);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
