/*
 * Composable body that draws a divider with its default arguments, or skips when Compose reports
 * nothing changed.
 */
package app.compose4;

import app.reflect.AppUiUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
   public static final EmptyComposable INSTANCE = new EmptyComposable();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      Composer composerImpl;
      // Low two bits equal to 2 mean no input changed; only if the composer is also skipping is
      // the group skipped instead of redrawn.
      if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Both nulls plus default mask 3 make the divider fall back to default values for its
         // first two parameters.
         AppUiUtils.DividerWithDefaults(null, null, composer, 0, 3);
      }

      return Unit.INSTANCE;
   }
}
