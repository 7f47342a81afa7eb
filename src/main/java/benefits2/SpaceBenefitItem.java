/*
 * Spacer row in the benefits list whose only data is its dp size; equality, the hash code and the
 * id all come from that value.
 */
package benefits2;

import com.miralio.android.pa.R;

import account.funds.items.FundsViewUtils;

import background.list.ListItem;

public final class SpaceBenefitItem implements ListItem {
   public final int dp;

   public SpaceBenefitItem(int dp) {
      this.dp = dp;
   }

   @Override
   public final Object getChangePayload(com.miralio.core.widget.recycler.optional.ListItem other) {
      FundsViewUtils.validateOther(other);
      return null;
   }

   @Override
   public final boolean isSameContent(com.miralio.core.widget.recycler.optional.ListItem other) {
      return FundsViewUtils.isSameItem(this, other);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Two different objects are equal only when both are spacers with the same dp; the same
         // object is equal without any check.
         if (!(other instanceof SpaceBenefitItem) || this.dp != ((SpaceBenefitItem)other).dp) {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final String getId() {
      // Spacers of the same size share an id, so a dp of 16 gives "16".
      return String.valueOf(this.dp);
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_benefit_space;
   }

   @Override
   public final int hashCode() {
      return this.dp;
   }

   @Override
   public final String toString() {
      return "SpaceBenefitsListItem(dp=" + this.dp + ")";
   }
}
