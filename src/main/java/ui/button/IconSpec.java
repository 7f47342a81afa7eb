/*
 * Value pair of padding and icon size, compared through f_2.a and printed through f_2.b.
 */
package ui.button;

import p3.f_2;


public final class IconSpec {
   public final float padding;
   public final float iconSize;

   public IconSpec(float padding, float iconSize) {
      this.padding = padding;
      this.iconSize = iconSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IconSpec) {
            IconSpec spec = (IconSpec) other;
            // The objects are unequal if either field fails f_2.a, and a non-IconSpec argument,
            // null included, is never equal.
            if (!f_2.a(this.padding, spec.padding) || !f_2.a(this.iconSize, spec.iconSize)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses raw bit patterns: the padding bits times 31 plus the icon size bits, with int
      // overflow wrapping around.
      return Float.floatToIntBits(this.iconSize) + Float.floatToIntBits(this.padding) * 31;
   }

   @Override
   public final String toString() {
      String paddingText = f_2.b(this.padding);
      String iconSizeText = f_2.b(this.iconSize);
      // Prints as Spec(padding=…, iconSize=…).
      return "Spec(padding=" + paddingText + ", iconSize=" + iconSizeText + ")";
   }
}
