/*
 * Renders one account row in the performance account list. It claims DiffableAccountModel items,
 * builds a holder around PerformanceListItemAccountBinding, and binds the account's title, number,
 * badges, equity and selection tint. The inflate factory is shared through
 * BindingRegistry.inflaters: the first call for this binding class stores it, and later calls
 * reuse it. Binding casts the holder to the binding type, so the holder must come from
 * createViewHolder. Tapping a row passes the bound AccountModel to the listener given at
 * construction.
 */
package performance.account.adapters

import account.funds.items.FundsViewUtils
import account4.AccountModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.compose5.AbstractValueDecoder
import app.market.BindingInflater
import app.support2.BaseViewHolder
import app.theme5.Formatters
import app.theme5.resolveThemeColorDefault
import app.ui.divider.BindingViewHolder
import app.ui.performance.PerformanceListItemAccountBinding
import badges.AccountTypesBadgeInflater
import badges.BadgeShape
import com.miralio.android.pa.R
import inflation.BindingRegistry
import views.setBackgroundTint

/**
 * selectedAccountNumber cannot change after construction, so highlighting a different row needs a
 * new delegate.
 */
class AccountItemDelegate(
    private val selectedAccountNumber: String?,
    private val accountsTypesBadgeInflater: AccountTypesBadgeInflater,
    private val onAccountSelectedListener: Function1<AccountModel, Unit>
) : AdapterDelegate<List<ListItem>> {

    override fun isForViewType(position: Int, collection: List<ListItem>): Boolean {
        return collection[position] is DiffableAccountModel
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[PerformanceListItemAccountBinding::class.java]
        val factory: (LayoutInflater, ViewGroup) -> Any?
        if (cached != null) {
            // The cast assumes that anything stored under this key is a factory of this shape,
            // which is what the else branch stores.
            @Suppress("UNCHECKED_CAST")
            factory = cached as (LayoutInflater, ViewGroup) -> Any?
        } else {
            // The binding's static inflate method is looked up once and cached per binding class
            val method = PerformanceListItemAccountBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Passing false leaves the inflated row unattached to container, so the RecyclerView
            // can attach it itself.
            factory = { inflater, container -> method.invoke(null, inflater, container, false) }
            inflaters[PerformanceListItemAccountBinding::class.java] = factory
        }
        return BindingViewHolder(BindingInflater.inflate(parent, "from(...)", factory, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, collection: List<ListItem>, index: Int, payloads: List<Any>) {
        val diffableAccountModel = (collection.get(index) as DiffableAccountModel)
        val binding = (holder as BindingViewHolder<PerformanceListItemAccountBinding>).binding
        val accountModel = diffableAccountModel.account
        binding.root.setOnClickListener(ClickListener(0, onAccountSelectedListener, accountModel))
        // Selection is plain equality with the constructor value, so a null selectedAccountNumber
        // highlights no account whose number is non-null.
        val isSelected = selectedAccountNumber == accountModel.number
        binding.card.setBackgroundTint(binding.root.getContext().resolveThemeColorDefault(if (isSelected) R.attr.color_background_onpaper else R.attr.color_background_paper))
        accountsTypesBadgeInflater.bindAccountBadges(accountModel, binding.accountTypes, BadgeShape.Rectangle, false)
        // The number is shown separately only when a distinct account name takes the title
        val name = accountModel.name
        // For name "Main" and number "123", the title reads "Main" and this view reads " #123". If
        // the name is null, empty or equal to the number, this view stays empty and the title
        // shows "#123" or the name.
        binding.accountNumberView.setText(name?.takeIf { it.isNotEmpty() && it != accountModel.number }?.let { " #${accountModel.number}" } ?: "")
        binding.accountTitleView.setText(name?.takeIf { it.isNotEmpty() } ?: "#${accountModel.number}")
        val acc = binding.accountAmountView
        acc.setText(Formatters.formatWithCurrency(accountModel.equity, accountModel.currency))
        // The amount text is always formatted, and the item's hideBalance flag is then handed to
        // applyCardStyle.
        AbstractValueDecoder.applyCardStyle(acc, diffableAccountModel.hideBalance)
    }

    override fun onViewAttached(collection: List<ListItem>, holder: BaseViewHolder) {
        FundsViewUtils.validateHolder(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onViewDetached(viewList: List<ListItem>, viewHolder: BaseViewHolder) {
    }

    override fun onViewRecycled(collection: List<ListItem>, holder: BaseViewHolder) {
    }
}
