/*
 * Base for the look of a benefit: an icon resource, a text style resource and a themed color.
 */
package benefits2;

import app.theme5.AttributeColor;

public abstract class BenefitState {
   public final AttributeColor color;
   public final int iconRes;
   public final int styleRes;

   public BenefitState(int iconRes, int styleRes, AttributeColor color) {
      this.iconRes = iconRes;
      this.styleRes = styleRes;
      this.color = color;
   }
}
