/*
 * Composable callback that repeats a ComposeUtils.IconActionButton call with the icon, modifier,
 * enabled state, style, type and click handler it captured.
 */
package ui.button;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import account.query.ComposeUtils;

import buttons.ButtonType2;
import buttons.IconButtonStyle;

public final class ButtonBoxLambda implements Function2 {
   public final int icon;
   public final Modifier modifier;
   public final boolean enabled;
   public final IconButtonStyle style;
   public final ButtonType2 type;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public ButtonBoxLambda(int icon, Modifier modifier, boolean enabled, IconButtonStyle style, ButtonType2 type, Function0 onClick, int changed, int defaults) {
      this.icon = icon;
      this.modifier = modifier;
      this.enabled = enabled;
      this.style = style;
      this.type = type;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // o must be a Composer, and o1 must be a non-null Integer, because it is unboxed on the next
      // line and then ignored.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // changed gets bit 1 set before going through h1.b_2.E, and defaults is passed unchanged as
      // the last argument.
      int flags = h1.b_2.E(this.changed | 1);
      ComposeUtils.IconActionButton(this.icon, this.modifier, this.enabled, this.style, this.type, this.onClick, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
