/*
 * Composable callback that repeats a UiUtils.PrimaryButton call with its captured text, modifier,
 * state flags, size, type, icons, width flag, click handler and flag words.
 */
package ui.button;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import account.query.UiUtils;

import buttons.ButtonSize2;
import buttons.ButtonType3;

public final class ButtonLambda implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean loading;
   public final ButtonSize2 size;
   public final ButtonType3 type;
   public final int iconRes;
   public final boolean fullWidth;
   /**
    * Unlike iconRes, this is nullable, so a missing trailing icon reaches PrimaryButton as null.
    */
   public final Integer trailingIconRes;
   public final Function0 onClick;
   public final int changed;
   public final int changed1;
   public final int defaults;

   public ButtonLambda(String text, Modifier modifier, boolean enabled, boolean loading, ButtonSize2 size, ButtonType3 type, int iconRes, boolean fullWidth, Integer trailingIconRes, Function0 onClick, int changed, int changed1, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.enabled = enabled;
      this.loading = loading;
      this.size = size;
      this.type = type;
      this.iconRes = iconRes;
      this.fullWidth = fullWidth;
      this.trailingIconRes = trailingIconRes;
      this.onClick = onClick;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // o must be a Composer, and o1 a non-null Integer, which is unboxed only to be dropped.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // Only changed gets bit 1 before going through h1.b_2.E; changed1 passes through E as it is,
      // and defaults is passed unchanged.
      int flags = h1.b_2.E(this.changed | 1);
      int flags1 = h1.b_2.E(this.changed1);
      // Arguments follow PrimaryButton's parameter order, so reordering them changes which value
      // lands in which parameter.
      UiUtils.PrimaryButton(this.text, this.modifier, this.enabled, this.loading, this.size, this.type, this.iconRes, this.fullWidth, this.trailingIconRes, this.onClick, composer, flags, flags1, this.defaults);
      return Unit.INSTANCE;
   }
}
