/*
 * Unlocked look for a benefit, shared through the ENABLED singleton, with a check icon, the body
 * text style and the primary text color.
 */
package benefits2;

import com.miralio.android.pa.R;

import app.theme5.AttributeColor;

public final class BenefitStateEnabled extends BenefitState {
   public static final BenefitStateEnabled ENABLED;

   static {
      int iconRes = R.drawable.uikit_icon_check;
      int styleRes = R.style.Text_Body2;
      ENABLED = new BenefitStateEnabled(iconRes, styleRes, new AttributeColor(R.attr.color_text_primary));
   }

   public BenefitStateEnabled(int iconRes, int styleRes, AttributeColor color) {
      super(iconRes, styleRes, color);
   }

   /**
    * Equality ignores the icon, style and color fields: every BenefitStateEnabled equals every
    * other, which matches the fixed hash code.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = other instanceof BenefitStateEnabled;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 554089139;
   }

   @Override
   public final String toString() {
      return "Enabled";
   }
}
