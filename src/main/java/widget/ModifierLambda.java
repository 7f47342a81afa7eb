/*
 * Restart block that drawIndicator stores on its recompose scope. Invoking it with a composer
 * calls drawIndicator again with the captured holder and color.
 */
package widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
      Composer composer = (Composer) o;
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      ProgressIndicators.drawIndicator(this.state, this.color, composer, changed);
      return Unit.INSTANCE;
   }
}
