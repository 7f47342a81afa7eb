/*
 * Supplies the header row of a benefit list to a delegate-based adapter: it claims positions
 * holding a BenefitInfoModel, builds a binding-backed holder and hands the model to the root view.
 * The four BenefitFragmentAction callbacks are attached to the root view once, when the holder is
 * created, so every rebind reuses them and only the model changes. The inflate function for
 * BenefitInfoBinding is looked up reflectively the first time and kept in the shared
 * BindingRegistry.inflaters map for later holders.
 */
package performance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.binding.BindingRegistry
import app.collect.inflateWith
import app.instrument.ui.BindingInflater
import app.ui.divider.BindingViewHolder
import app.ui.holder.validateHolder
import app.ui.performance.BenefitInfoBinding
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel
import app.benefits4.BenefitFragmentAction

class BenefitHeaderAdapterDelegate(
    val accountChipClickListener: BenefitFragmentAction,
    val percentOfTotalClickListener: BenefitFragmentAction,
    val refreshListener: BenefitFragmentAction,
    val exploreBenefitListener: BenefitFragmentAction
) : AdapterDelegate<List<ListItem>> {

    /**
     * Only the item type decides the match, so any BenefitInfoModel anywhere in the list is drawn
     * by this delegate.
     */
    override fun isForViewType(position: Int, items: List<ListItem>): Boolean {
        return items[position] is BenefitInfoModel
    }

    override fun onViewAttachedToWindow(items: List<ListItem>, viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Payloads are ignored: every bind, partial or full, replaces the whole model on the root
     * view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<ListItem>, position: Int, payloads: MutableList<Any>) {
        // The casts assume the holder came from onCreateViewHolder below; a holder of another type
        // throws ClassCastException.
        val viewHolder = holder as BindingViewHolder
        val model = items[position] as BenefitInfoModel
        val view = ((viewHolder.binding) as BenefitInfoBinding).root
        view.model = model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflate functions are cached per binding class
        val inflaters = BindingRegistry.inflaters
        // A hit skips the reflective lookup; on a miss the method is found once and stored, so
        // later holders reuse the same BindingInflater.
        val cached = inflaters[BenefitInfoBinding::class.java]
        val inflateFunction: Function2<*, *, *>
        if (cached != null) {
            inflateFunction = cached as Function2<*, *, *>
        } else {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method that
            // view-binding classes expose, matched by exact parameter types, so the primitive
            // boolean class is required.
            val method = BenefitInfoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater = BindingInflater(27, method)
            inflaters[BenefitInfoBinding::class.java] = inflater
            inflateFunction = inflater
        }
        val binding = parent.inflateWith("from(...)", inflateFunction, parent) as ViewBinding
        val root = (binding as BenefitInfoBinding).root
        // Listeners are set here rather than in onBindViewHolder because they do not depend on the
        // row's model.
        root.onAccountChipClick = accountChipClickListener
        root.onPercentOfTotalClick = percentOfTotalClickListener
        root.onRefresh = refreshListener
        root.onExploreBenefit = exploreBenefitListener
        return BindingViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onViewDetachedFromWindow(items: List<ListItem>, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewRecycled(items: List<ListItem>, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.validateHolder()
    }
}
