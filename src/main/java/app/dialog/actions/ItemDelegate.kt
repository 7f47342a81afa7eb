/*
 * Adapter delegate for three row kinds selected by viewType: 0 for opposite-order close rows, 1
 * for HmrPeriodItem wrapped with a background, and any other value for bare HmrPeriodItem rows.
 * isForViewType matches items by class, createViewHolder inflates the row, onBind fills it, and
 * recycle tears it down. For type 0, the LifecycleOwner stored in payloads scopes two collectors
 * per bound row, whose Jobs sit in the holder's task list and are cancelled on rebind and on
 * recycle. For the other types, payloads and handler are the two (HmrPeriodItem) -> Unit callbacks
 * handed to UiUtils.bindNotifyItem.
 */
package app.dialog.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.ui.binding5.HmrPeriodItemBinding
import app.bindings.ViewBindingHolder
import app.codec.CodecUtils
import app.collect.inflateWith
import app.config5.applyCardCorners
import app.core3.BindingRegistry
import app.database.orderLabel
import app.ui.divider.BindingViewHolder
import app.hmr.HmrPeriodItem
import app.holders.HolderUtils
import app.order.state.OppositeOrderState
import app.support2.BaseViewHolder
import app.ui.common.UiUtils
import app.views.ViewHelpers
import background.list.BackgroundWrapperListItem
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.checkview.CheckView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import androidx.core.view.isVisible

class ItemDelegate : AdapterDelegate<List<ListItem>> {

    /**
     * Fixed at construction and read by every overridden method to choose its branch; the
     * lifecycle-owner constructor always sets it to 0.
     */
    @JvmField
    val viewType: Int

    /**
     * Holds the LifecycleOwner for type 0 or the first item callback for the other types, so each
     * use casts it to the type its branch expects.
     */
    @JvmField
    val payloads: Any

    /**
     * Types other than 0 cast this to an (HmrPeriodItem) -> Unit in onBind.
     */
    @JvmField
    val handler: Function1<*, *>

    /**
     * The cast to Function1 throws here if a reference of another arity is passed. The later casts
     * in onBind only check that the value is a function, so a wrong parameter type surfaces only
     * when the callback is invoked.
     */
    constructor(payloads: FunctionReferenceImpl, handler: FunctionReferenceImpl, viewType: Int) {
        this.viewType = viewType
        this.payloads = payloads
        this.handler = handler as Function1<*, *>
    }

    /**
     * Always produces a type 0 delegate, and the owner's lifecycle scopes the per-row collectors
     * started in onBind.
     */
    constructor(lifecycleOwner: LifecycleOwner, onSelect: (OppositeOrderState) -> Unit) {
        this.viewType = 0
        this.payloads = lifecycleOwner
        this.handler = onSelect
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_opposite_close_order, parent, false)
                // Every required child is looked up in turn; the first one missing is reported by its ID
                var missingId = R.id.checkView
                val checkView = ViewHelpers.findChildViewById(view, R.id.checkView) as CheckView?
                if (checkView != null) {
                    missingId = R.id.openPriceView
                    if ((ViewHelpers.findChildViewById(view, R.id.openPriceView) as TextView?) != null) {
                        missingId = R.id.profitView
                        val profitView = ViewHelpers.findChildViewById(view, R.id.profitView) as TextView?
                        if (profitView != null) {
                            missingId = R.id.typeView
                            val typeView = ViewHelpers.findChildViewById(view, R.id.typeView) as TextView?
                            if (typeView != null) {
                                // The root of the row layout must be a LinearLayout, or this cast
                                // throws; openPriceView is only checked for presence and is not
                                // kept in the holder.
                                val root = view as LinearLayout
                                val binding = ViewBindingHolder(root, checkView, profitView, typeView, 10)
                                return OppositeCloseHolder(this, binding)
                            }
                        }
                    }
                }
                // Reached when any lookup returns null, and missingId names the first absent view.
                // For example, a layout lacking profitView reports that ID even when typeView is
                // missing too.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                // The registry is keyed by binding class, so the reflective getMethod lookup runs
                // only when no factory is cached for HmrPeriodItemBinding yet.
                val cache = BindingRegistry.map
                val cached = cache[HmrPeriodItemBinding::class.java]
                val inflate: (LayoutInflater, ViewGroup) -> Any?
                if (cached != null) {
                    inflate = cached as (LayoutInflater, ViewGroup) -> Any?
                } else {
                    // The binding's static inflate method is resolved once and cached per binding class
                    val method = HmrPeriodItemBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The factory always passes false for attachToRoot, and any exception thrown
                    // inside inflate reaches the caller wrapped in InvocationTargetException.
                    val factory: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                        method.invoke(null, inflater, container, false)
                    }
                    cache[HmrPeriodItemBinding::class.java] = factory
                    inflate = factory
                }
                val binding = parent.inflateWith("from(...)", inflate, parent) as ViewBinding
                BindingViewHolder(binding)
            }

            else -> {
                // Same inflation as type 1: both row kinds use HmrPeriodItemBinding and share the
                // same cached factory.
                val cache = BindingRegistry.map
                val cached = cache[HmrPeriodItemBinding::class.java]
                val inflate: (LayoutInflater, ViewGroup) -> Any?
                if (cached != null) {
                    inflate = cached as (LayoutInflater, ViewGroup) -> Any?
                } else {
                    val method = HmrPeriodItemBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    val factory: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                        method.invoke(null, inflater, container, false)
                    }
                    cache[HmrPeriodItemBinding::class.java] = factory
                    inflate = factory
                }
                val binding = parent.inflateWith("from(...)", inflate, parent) as ViewBinding
                BindingViewHolder(binding)
            }
        }
    }

    override fun bind(data: List<ListItem>, holder: BaseViewHolder) {
        when (viewType) {
            0 -> {
                // no-op
            }

            1 -> {
                // no-op
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * position indexes directly into data, and each item is cast to the class isForViewType
     * checked, so the two methods must stay in step.
     */
    override fun onBind(holder: BaseViewHolder, data: List<ListItem>, position: Int, payloads: List<Any>) {
        when (viewType) {
            0 -> {
                val state = data[position] as OppositeOrderState
                val oppositeHolder = holder as OppositeCloseHolder
                val delegate = oppositeHolder.lifecycleOwner
                val tasks = oppositeHolder.tasks
                // Jobs from this holder's previous bind are cancelled first; otherwise flows of
                // the old item would keep writing into views that now show another item.
                for (task in tasks) {
                    task.cancel(null)
                }
                tasks.clear()
                val views = oppositeHolder.views
                val profitView = views.secondView as TextView
                val isClosedByTakeProfit = state.closedByTakeProfit
                val order = state.order
                // Visibility follows the take-profit flag, but the collector below updates the
                // text whether or not the view is shown.
                profitView.isVisible = isClosedByTakeProfit

                val profit = state.profit
                val profitOwner = delegate.payloads as LifecycleOwner
                val startedState = Lifecycle.State.STARTED
                tasks.add(
                    profitOwner.lifecycleScope.launch {
                        // repeatOnLifecycle starts collecting each time the owner reaches STARTED
                        // and cancels collection when it falls below, so updates pause while the
                        // screen is stopped.
                        profitOwner.repeatOnLifecycle(startedState) {
                            profit.collect { value ->
                                profitView.text = value.toString()
                            }
                        }
                    }
                )

                val selected = state.selected
                val selectionOwner = delegate.payloads as LifecycleOwner
                tasks.add(
                    selectionOwner.lifecycleScope.launch {
                        selectionOwner.repeatOnLifecycle(startedState) {
                            // The cast assumes the selected flow emits Booleans; the row's
                            // selected state follows each emitted value.
                            selected.collect { value ->
                                oppositeHolder.itemView.isSelected = value as Boolean
                            }
                        }
                    }
                )

                // The label given to orderLabel is derived from the order symbol and the state's
                // price digits. The click listener set next carries this delegate and the current
                // state, so each rebind replaces it with one for the new item.
                val label = CodecUtils.concatWithList(order.symbol, state.priceDigits)
                val typeView = views.thirdView as TextView
                val context = oppositeHolder.itemView.context
                typeView.text = order.orderLabel(context, label)
                (views.root as LinearLayout).setOnClickListener(ClickDispatcher(0, delegate, state))
            }

            1 -> {
                val bindingHolder = holder as BindingViewHolder
                // Type 1 items arrive wrapped, and the wrapper's background sets the card corners
                // before the inner item is bound.
                val entry = data[position] as BackgroundWrapperListItem<HmrPeriodItem>
                val binding = bindingHolder.binding as HmrPeriodItemBinding
                val background = entry.background
                val rootView = binding.root
                background.applyCardCorners(rootView)
                // payloads and handler are passed as the two item callbacks, in that order.
                UiUtils.bindNotifyItem(
                    binding,
                    entry.item,
                    this.payloads as (HmrPeriodItem) -> Unit,
                    handler as (HmrPeriodItem) -> Unit
                )
            }

            else -> {
                val bindingHolder = holder as BindingViewHolder
                // Bare items skip the corner styling that type 1 applies.
                val item = data[position] as HmrPeriodItem
                UiUtils.bindNotifyItem(
                    bindingHolder.binding as HmrPeriodItemBinding,
                    item,
                    this.payloads as (HmrPeriodItem) -> Unit,
                    handler as (HmrPeriodItem) -> Unit
                )
            }
        }
    }

    override fun unbind(data: List<ListItem>, holder: BaseViewHolder) {
        // no-op
    }

    /**
     * resetCallback runs for every type; type 0 also cancels and clears its collector jobs so that
     * nothing keeps running for a recycled row.
     */
    override fun recycle(data: List<ListItem>, holder: BaseViewHolder) {
        when (viewType) {
            0 -> {
                HolderUtils.resetCallback(holder)
                val oppositeHolder = holder as OppositeCloseHolder
                val tasks = oppositeHolder.tasks
                for (task in tasks) {
                    task.cancel(null)
                }
                tasks.clear()
            }

            1 -> {
                HolderUtils.resetCallback(holder)
            }

            else -> {
                HolderUtils.resetCallback(holder)
            }
        }
    }

    override fun onAttached(parent: RecyclerView) {
        // no-op
    }

    override fun onDetached(parent: RecyclerView) {
        // no-op
    }

    /**
     * Only the runtime class is checked, and generics are erased, so a BackgroundWrapperListItem
     * wrapping any content matches type 1 whatever it holds.
     */
    override fun isForViewType(position: Int, data: List<ListItem>): Boolean {
        return when (viewType) {
            0 -> data[position] is OppositeOrderState
            1 -> data[position] is BackgroundWrapperListItem<*>
            else -> data[position] is HmrPeriodItem
        }
    }
}
