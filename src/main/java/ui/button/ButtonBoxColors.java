/*
 * Immutable set of five colours stored as longs, with value equality, a matching hash and readable
 * text. equals compares the fields one by one through Color.c, hashCode folds the same five fields
 * together, and toString renders each one through Color.i.
 */
package ui.button;

import androidx.compose.ui.graphics.Color;

import account.query.SyncUtils;

import app.dispatch.ArgumentExtractor;


import text.StringUtils;

import app.lazy.g0_2;

public final class ButtonBoxColors {
   /**
    * A new colour field has to be added to equals, hashCode and toString together, so that equal
    * objects keep equal hashes and the printed form stays complete.
    */
   public final long defaultContent;
   public final long disabledContent;
   public final long defaultBackground;
   public final long disabledBorder;
   public final long ripple;

   public ButtonBoxColors(long defaultContent, long disabledContent, long defaultBackground, long disabledBorder, long ripple) {
      this.defaultContent = defaultContent;
      this.disabledContent = disabledContent;
      this.defaultBackground = defaultBackground;
      this.disabledBorder = disabledBorder;
      this.ripple = ripple;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonBoxColors)) {
         return false;
      } else {
         ButtonBoxColors colors = (ButtonBoxColors) other;
         // All five colors must match under Color.c; the first mismatch returns false.
         if (!Color.c(this.defaultContent, colors.defaultContent)) {
            return false;
         } else if (!Color.c(this.disabledContent, colors.disabledContent)) {
            return false;
         } else if (!Color.c(this.defaultBackground, colors.defaultBackground)) {
            return false;
         } else if (!Color.c(this.disabledBorder, colors.disabledBorder)) {
            return false;
         } else if (!Color.c(this.ripple, colors.ripple)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int colorField = Color.h;
      // The hash is seeded with g0_2.a(defaultContent) times 31. disabledContent,
      // defaultBackground and disabledBorder are then folded in, in that order, through
      // combineHash with 31, and g0_2.a(ripple) is added last with no multiplier.
      int hash = ArgumentExtractor.combineHash(ArgumentExtractor.combineHash(ArgumentExtractor.combineHash(g0_2.a(this.defaultContent) * 31, 31, this.disabledContent), 31, this.defaultBackground), 31, this.disabledBorder);
      return g0_2.a(this.ripple) + hash;
   }

   @Override
   public final String toString() {
      String defaultContentText = Color.i(this.defaultContent);
      String disabledContentText = Color.i(this.disabledContent);
      String defaultBackgroundText = Color.i(this.defaultBackground);
      String disabledBorderText = Color.i(this.disabledBorder);
      String rippleText = Color.i(this.ripple);
      // The output has the form ButtonBoxColors(defaultContent=…, disabledContent=…,
      // defaultBackground=…, disabledBorder=…, ripple=…).
      StringBuilder builder = SyncUtils.concatStrings("ButtonBoxColors(defaultContent=", defaultContentText, ", disabledContent=", disabledContentText, ", defaultBackground=");
      builder.append(defaultBackgroundText).append(", disabledBorder=").append(disabledBorderText).append(", ripple=");
      return StringUtils.appendAndToString(builder, rippleText, ")");
   }
}
