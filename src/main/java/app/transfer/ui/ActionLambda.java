/*
 * Compose callback that draws a transfer view for a TransferBetweenAccountsState and a callback:
 * mode 0 calls a_2.k, and any other mode calls a_2.g. Both branches pass the fixed value 1 through
 * updateChangedFlags; the caller's changed flags are unboxed and ignored.
 */
package app.transfer.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transfer.TransferBetweenAccountsState;

public final class ActionLambda implements Function2 {
   public final int mode;
   public final TransferBetweenAccountsState state;
   public final Function1 callback;

   /**
    * defaults is accepted but not stored; only mode, state and callback are kept.
    */
   public ActionLambda(final TransferBetweenAccountsState state, final Function1 callback, final int defaults, final int mode) {
      this.mode = mode;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int mode = this.mode;
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // Only 0 selects a_2.k; every other value, such as 1 or -1, falls to the default branch.
      switch (mode) {
         case 0: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            android.support.v4.media.session.a_2.k(this.state, this.callback, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            android.support.v4.media.session.a_2.g(this.state, this.callback, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
