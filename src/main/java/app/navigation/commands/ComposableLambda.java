/*
 * Composable callback that, given a Composer, calls either model.render or
 * UiUtils.BottomSheetContent depending on variant, passing along the callback and modifier it
 * captured.
 */
package app.navigation.commands;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.common.UiUtils;

public final class ComposableLambda implements Function2 {
   /**
    * 0 selects model.render, and every other value, negative ones included, selects
    * BottomSheetContent.
    */
   public final int variant;
   public final MainTabsScreenModel model;
   public final Function1 callback;
   public final Modifier modifier;
   public final int changed;

   public ComposableLambda(MainTabsScreenModel model, Function1 callback, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.model = model;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      // The second argument must be a non-null Integer, because it is cast and unboxed on the next
      // line and its value is then ignored.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      switch (variant) {
         case 0: {
            // changed is ORed with 1 before going through h1.b_2.E, and the result is the last
            // argument of the call in either branch.
            int flags = h1.b_2.E(this.changed | 1);
            this.model.render(this.callback, this.modifier, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = h1.b_2.E(this.changed | 1);
            UiUtils.BottomSheetContent(this.model, this.callback, this.modifier, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
