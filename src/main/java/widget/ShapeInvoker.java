/*
 * Restart block that calls CalendarViewModel.render again with the state, enabled flag, modifier,
 * offset, size and elevation captured at construction, plus the composer it receives.
 */
package widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeInvoker implements Function2 {
   public final boolean enabled;
   public final float elevation;
   public final int flags;
   public final CalendarViewModel layout;
   public final t1.r_2 modifier;
   public final long offset;
   public final long size;
   public final ThemeHolder state;

   public ShapeInvoker(CalendarViewModel layout, ThemeHolder state, boolean enabled, t1.r_2 modifier, long offset, long size, float elevation, int flags) {
      this.layout = layout;
      this.state = state;
      this.enabled = enabled;
      this.modifier = modifier;
      this.offset = offset;
      this.size = size;
      this.elevation = elevation;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      h1.o_2 composer = (h1.o_2) o;
      // As in DrawInvoker, bit 0 of the stored flags is forced on before h1.b_2.E receives them;
      // for example, flags 4 becomes 5.
      int changed = h1.b_2.E(this.flags | 1);
      this.layout.render(this.state, this.enabled, this.modifier, this.offset, this.size, this.elevation, composer, changed);
      return Unit.INSTANCE;
   }
}
