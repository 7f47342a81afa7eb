/*
 * Renders the single "all accounts" row of the performance list. It claims DiffableAllAccounts
 * items and builds a PerformanceAllAccountItemBinding holder through the reflective factory cache
 * in BindingRegistry.inflaters. It then binds a fixed label, a click handler and a background
 * tint. No data is read from the item itself, so the row's look depends only on the isSelected
 * flag and the callback given at construction.
 */
package performance.account.adapters

import account.funds.items.FundsViewUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.market.BindingInflater
import app.state.listeners.SelectAccountsDialogLambda
import app.support2.BaseViewHolder
import app.theme5.resolveThemeColorDefault
import app.ui.divider.BindingViewHolder
import app.ui.performance.PerformanceAllAccountItemBinding
import com.miralio.android.pa.R
import com.google.android.material.datepicker.n_2
import inflation.BindingRegistry
import views.setBackgroundTint

/**
 * isSelected cannot change after construction, so the tint applied in onBindViewHolder changes
 * only when a new delegate is created.
 */
class AllAccountsDelegate(private val isSelected: Boolean, private val clickCallback: SelectAccountsDialogLambda) : AdapterDelegate<List<ListItem>> {

    override fun isForViewType(position: Int, collection: List<ListItem>): Boolean {
        return collection[position] is DiffableAllAccounts
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[PerformanceAllAccountItemBinding::class.java]
        val factory: (LayoutInflater, ViewGroup) -> Any?
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            factory = cached as (LayoutInflater, ViewGroup) -> Any?
        } else {
            // The binding's static inflate method is looked up once and cached per binding class
            val method = PerformanceAllAccountItemBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Passing false leaves the inflated row unattached to container, so the RecyclerView
            // can attach it itself.
            factory = { inflater, container -> method.invoke(null, inflater, container, false) }
            inflaters[PerformanceAllAccountItemBinding::class.java] = factory
        }
        return BindingViewHolder(BindingInflater.inflate(parent, "from(...)", factory, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, collection: List<ListItem>, index: Int, payloads: List<Any>) {
        // The cast result is unused; the cast only makes binding fail with ClassCastException if
        // the item at index is not DiffableAllAccounts.
        collection.get(index) as DiffableAllAccounts
        val binding = (holder as BindingViewHolder<PerformanceAllAccountItemBinding>).binding
        binding.root.setOnClickListener(n_2(3, clickCallback))
        val builder = binding.card
        builder.setBackgroundTint(binding.root.getContext().resolveThemeColorDefault(if (isSelected) R.attr.color_background_onpaper else R.attr.color_background_paper))
        // The label is a fixed string resource, so every bind sets the same text whatever the item
        // holds.
        binding.allAccounts.setText(R.string.performance_view_label_all_real_accounts)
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
