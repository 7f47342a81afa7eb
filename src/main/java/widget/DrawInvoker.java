/*
 * Restart block that calls CalendarViewModel.draw again with every value captured at construction,
 * plus the composer it receives.
 */
package widget;

import app.lambda.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawInvoker implements Function2 {
   public final float alpha;
   public final p1.b_2 brush;
   public final long color;
   public final boolean enabled;
   public final int flags;
   public final CalendarViewModel layout;
   public final t1.r_2 modifier;
   public final s0_2 shape;
   public final ThemeHolder state;
   public final float width;

   public DrawInvoker(CalendarViewModel layout, ThemeHolder state, boolean enabled, t1.r_2 modifier, float alpha, s0_2 shape, long color, float width, p1.b_2 brush, int flags) {
      this.layout = layout;
      this.state = state;
      this.enabled = enabled;
      this.modifier = modifier;
      this.alpha = alpha;
      this.shape = shape;
      this.color = color;
      this.width = width;
      this.brush = brush;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      h1.o_2 composer = (h1.o_2) o;
      // Bit 0 is forced on in the stored flags before h1.b_2.E receives them; for example, flags 6
      // becomes 7.
      int changed = h1.b_2.E(this.flags | 1);
      this.layout.draw(this.state, this.enabled, this.modifier, this.alpha, this.shape, this.color, this.width, this.brush, composer, changed);
      return Unit.INSTANCE;
   }
}
