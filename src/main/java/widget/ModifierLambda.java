package widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
   public final long color;
   public final StateHolder state;

   public ModifierLambda(StateHolder state, long color, int flags) {
      this.state = state;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      h1.o_2 composer = (h1.o_2) o;
      // The restart always derives changed from 1, whatever the caller passed the first time.
      int changed = h1.b_2.E(1);
      ProgressIndicators.drawIndicator(this.state, this.color, composer, changed);
      return Unit.INSTANCE;
   }
}
