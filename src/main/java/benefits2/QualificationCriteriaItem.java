/*
 * Single list row, shared as INSTANCE, that shows the qualification criteria layout and holds no
 * state of its own.
 */
package benefits2;

import com.miralio.android.pa.R;

import account.funds.items.FundsViewUtils;

import background.list.ListItem;

public final class QualificationCriteriaItem implements ListItem {
   public static final QualificationCriteriaItem INSTANCE = new QualificationCriteriaItem();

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
   public final String getId() {
      // The id is the layout resource number as text, so it is the same wherever this row is used.
      return String.valueOf(R.layout.item_benefit_qualification_criteria);
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_benefit_qualification_criteria;
   }
}
