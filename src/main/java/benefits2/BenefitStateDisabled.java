/*
 * Locked look for a benefit, shared through the DISABLED singleton, with a lock icon, the
 * secondary body text style and the secondary text color.
 */
package benefits2;

import com.miralio.android.pa.R;

import app.theme5.AttributeColor;

public final class BenefitStateDisabled extends BenefitState {
   public static final BenefitStateDisabled DISABLED;

   static {
      int iconRes = R.drawable.uikit_icon_lock;
      int styleRes = R.style.Text_Body2_Secondary;
      DISABLED = new BenefitStateDisabled(iconRes, styleRes, new AttributeColor(R.attr.color_text_secondary));
   }

   public BenefitStateDisabled(int iconRes, int styleRes, AttributeColor color) {
      super(iconRes, styleRes, color);
   }

   /**
    * Any two BenefitStateDisabled objects are equal whatever their fields hold, and the constant
    * hash code keeps hashing consistent with that.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = other instanceof BenefitStateDisabled;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1374357174;
   }

   @Override
   public final String toString() {
      return "Disabled";
   }
}
