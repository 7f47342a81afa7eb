/*
 * Composable callback that repeats a UiUtils.TextButtonContent call with the captured text, style,
 * optional start and end icons, icon size, colour, modifier and enabled flag.
 */
package ui.button;

import app.dispatch5.u0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import account.query.UiUtils;

public final class TextLambda implements Function2 {
   public final String text;
   public final u0_2 style;
   /**
    * Nullable, and passed to TextButtonContent as it is.
    */
   public final Integer startIcon;
   public final Integer endIcon;
   public final float iconSize;
   public final long color;
   public final Modifier modifier;
   public final boolean enabled;
   public final int changed;

   public TextLambda(String text, u0_2 style, Integer startIcon, Integer endIcon, float iconSize, long color, Modifier modifier, boolean enabled, int changed) {
      this.text = text;
      this.style = style;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.iconSize = iconSize;
      this.color = color;
      this.modifier = modifier;
      this.enabled = enabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // o1 is cast to Integer and unboxed but never used, so it must be non-null.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // changed gets bit 1 set before going through h1.b_2.E, and the result is the only flag word
      // passed.
      int flags = h1.b_2.E(this.changed | 1);
      UiUtils.TextButtonContent(this.text, this.style, this.startIcon, this.endIcon, this.iconSize, this.color, this.modifier, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
