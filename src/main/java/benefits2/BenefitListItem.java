/*
 * Base for benefit list rows that show a title and a subtitle from resource texts; subclasses
 * supply the icon, text style and color through createState.
 */
package benefits2;

import com.miralio.android.pa.R;

import app.theme5.ResourceText;

import account.funds.items.FundsViewUtils;

import background.list.ListItem;

public abstract class BenefitListItem implements ListItem {
   public final ResourceText subtitleRes;
   public final ResourceText titleRes;

   public BenefitListItem(int titleId, int subtitleId) {
      this.titleRes = new ResourceText(titleId);
      this.subtitleRes = new ResourceText(subtitleId);
   }

   @Override
   public final Object getChangePayload(com.miralio.core.widget.recycler.optional.ListItem other) {
      // Content changes carry no payload; the other item is only checked here.
      FundsViewUtils.validateOther(other);
      return null;
   }

   @Override
   public final boolean isSameContent(com.miralio.core.widget.recycler.optional.ListItem other) {
      return FundsViewUtils.isSameItem(this, other);
   }

   public abstract BenefitState createState();

   @Override
   public final String getId() {
      // The id is the decimal string of the title text's hash code, so two rows whose titles hash
      // alike share an id.
      return String.valueOf(this.titleRes.hashCode());
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_benefit_concrete;
   }
}
