/*
 * Compose callback that draws a selectable row through CoreUtils.RenderSelectableRow, using the
 * enabled flag, click handler, style, selection state and content captured at construction. The
 * caller's changed flags are unboxed but not used; a fixed flag value goes to the row instead.
 */
package app.compose4;

import app.core.util.CoreUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.modifier.Modifier2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final boolean isEnabled;
   public final Function0 onClick;
   public final Modifier2 style;
   public final boolean isSelected;
   public final ComposableLambda content;

   /**
    * The changed argument is accepted but not stored; only the five row inputs are kept.
    */
   public ContentLambda(final boolean isEnabled, final Function0 onClick, final Modifier2 style, final boolean isSelected, final ComposableLambda content, final int changed) {
      this.isEnabled = isEnabled;
      this.onClick = onClick;
      this.style = style;
      this.isSelected = isSelected;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // The fixed mask 196609 is passed through updateChangedFlags and becomes the row's changed
      // flags, whatever the caller passed.
      int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
      // The composer is passed on, so the row joins the caller's composition group.
      CoreUtils.RenderSelectableRow(this.isEnabled, this.onClick, this.style, this.isSelected, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
