/*
 * Binds a paged list of placeholders as two row kinds: date headers are view type 1 and dividend
 * rows are view type 0. getItemViewType picks the type from the item, and onCreateViewHolder
 * inflates the matching layout and builds its binding by hand. onBindViewHolder reads the item
 * again and casts the holder to the matching class, so all three must agree on the mapping or a
 * cast fails. Date headers get a formatted date and a top margin. Dividend rows get text, an
 * optional flag, a section background and a click handler tied to the bound item.
 */
package app.dividends.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base2.AbstractPlaceholder
import app.base2.DateDividendSort
import app.base2.DividendItem
import app.click.ClickHandler
import app.codec.dpFloatToPxInt
import com.miralio.android.uikit.utils.setMargins
import app.di.modules.DispatchingFunction
import app.dispatch12.DispatchLambda
import app.flow13.CoroutineDispatchers
import app.performance.dividends.PerformanceDividendsDependencyProvider
import app.premier.binding.PremierMultiViewBinding
import app.theme5.Formatters
import app.wrapper.ObjectDelegate
import bindings.DateItemBinding
import com.miralio.android.pa.R
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import ui.section.SectionBackgroundAdapter

public class DividendsAdapter(coroutineDispatchers: CoroutineDispatchers, public val flagLoader: PerformanceDividendsDependencyProvider,
    public val onSelect: DispatchingFunction,
) : SectionBackgroundAdapter<CoroutineDispatchers, AbstractPlaceholder, BaseViewHolder>(DividendDiffCallback, coroutineDispatchers) {
    public var selectedIndex2: Int = 0

    init {
        // The listener is registered once, at construction, with this adapter as its target, and
        // nothing in the adapter removes it.
        val dispatchLambda = DispatchLambda(13, this)
        addOnPagesUpdatedListener(dispatchLambda)
    }

    /**
     * Reads the slot with peek. A null slot, one not yet loaded, maps to 0 like a dividend, so
     * placeholders get dividend holders. The when needs no else branch because it covers both
     * subtypes and null. These numbers must match the viewType test in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (peek(position)) {
            is DateDividendSort -> 1
            is DividendItem, null -> 0
        }
    }

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val baseViewHolder: BaseViewHolder = holder
        val itemView: View = baseViewHolder.itemView
        // getItem can return null for a slot that is not loaded; null fails both type checks
        // below, so that holder keeps whatever it showed before.
        val item: AbstractPlaceholder? = getItem(position)
        val isDate: Boolean = item is DateDividendSort
        if (isDate) {
            // 1 for the top row of the list and 0 for every other position.
            var isFirst: Int = if (position == 0) 1 else 0
            val dateViewHolder = baseViewHolder as DateViewHolder
            val dateItem: DateDividendSort = item as DateDividendSort
            val binder: DateItemBinding = dateViewHolder.binding
            binder.dateView.text = Formatters.formatDate(dateItem.date)
            val rootView: View = binder.root
            // Every date header except the first one gets a 24dp top margin
            val topMarginDp: Float = if (isFirst == 0) 24.0f else 0.0f
            // The start, end and bottom margins are read from the current layout params and
            // written back unchanged; only the top margin changes. For example, position 0 gets 0
            // px on top, while position 5 gets 24 dp converted to pixels by dpFloatToPxInt.
            val startParams: ViewGroup.LayoutParams = rootView.layoutParams
            val startMargin: Int = if (startParams is ViewGroup.MarginLayoutParams) startParams.getMarginStart() else 0
            val topMargin: Int = if (topMarginDp >= 0.0f) {
                dpFloatToPxInt(topMarginDp, rootView.context)
            } else {
                val marginLayoutParams: ViewGroup.MarginLayoutParams? = rootView.layoutParams as? ViewGroup.MarginLayoutParams
                marginLayoutParams?.topMargin ?: 0
            }
            val endParams: ViewGroup.LayoutParams = rootView.layoutParams
            val endMargin: Int = if (endParams is ViewGroup.MarginLayoutParams) endParams.getMarginEnd() else 0
            val bottomParams: ViewGroup.MarginLayoutParams? = rootView.layoutParams as? ViewGroup.MarginLayoutParams
            // If the params are not MarginLayoutParams, every margin read here is 0.
            rootView.setMargins(startMargin, topMargin, endMargin, bottomParams?.bottomMargin ?: 0)
            // Returning here keeps the dividend binding below from running on a date holder.
            return
        }
        val isDividend: Boolean = item is DividendItem
        if (!isDividend) {
            return
        }
        val dividendItem: DividendItem = item as DividendItem
        val binder2: PremierMultiViewBinding = (baseViewHolder as DividendViewHolder).binding
        // The provider is invoked on every bind and its result is cast to ObjectDelegate, which
        // throws ClassCastException for any other type. The loader is used only when the flag is
        // shown.
        val loader: ObjectDelegate = flagLoader.invoke() as ObjectDelegate
        val dividend = dividendItem.dividend
        val amountView: TextView = binder2.amountView as TextView
        val flagView: InstrumentFlagView = binder2.flagView as InstrumentFlagView
        val instrument = dividendItem.instrumentModel
        val symbolName: String = instrument.symbol
        val localCurrency = instrument.details
        // Every text field is written on each bind, so a recycled holder does not keep the
        // previous dividend's text.
        amountView.text = symbolName
        (binder2.titleView as TextView).text = android.support.v4.media.session.a_2.s(dividend)
        (binder2.subtitleView as TextView).text = Formatters.formatDateTime(dividend.adjustmentDate)
        (binder2.valueView as TextView).text = "#" + dividend.orderId
        // The flag shows only when details exist. Otherwise it is GONE rather than INVISIBLE,
        // so it takes up no space.
        if (localCurrency != null) {
            flagView.setVisibility(View.VISIBLE)
            flagView.bindState(loader, localCurrency)
        } else {
            flagView.setVisibility(View.GONE)
        }
        // The base adapter gets the position, the divider view and DividendItemFilter so it can
        // style this row's background and divider within its section.
        applySectionBackground(itemView, position, binder2.dividerView, DividendItemFilter)
        // A new listener is set on each bind and captures this adapter and the current item. A
        // recycled view therefore reports the dividend it now shows, not the one it showed before.
        itemView.setOnClickListener(ClickHandler(16, this, dividendItem))
    }

    /**
     * Any viewType other than 1 gets the dividend layout. Layouts are inflated with attachToRoot
     * set to false because RecyclerView attaches the view itself.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        if (viewType == 1) {
            val view: View = layoutInflater.inflate(R.layout.list_item_dividends_date_item, parent, false)
            val dateView: TextView? = ViewBindings.findChildViewById(view, R.id.date)
            // A missing child throws a NullPointerException whose message ends with the full
            // resource name from getResourceName, made of the package, the type and the entry for
            // R.id.date.
            if (dateView == null) {
                val missingId: Int = R.id.date
                val resources: android.content.res.Resources = view.getResources()
                val exceptionMessage: String = "Missing required view with ID: "
                throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
            }
            // Both layouts need a ConstraintLayout root, or this cast throws.
            val layout: ConstraintLayout = view as ConstraintLayout
            return DateViewHolder(DateItemBinding(layout, dateView, 1))
        }
        val view: View = layoutInflater.inflate(R.layout.list_item_dividends_item, parent, false)

        // Six children are looked up in turn, and the first one missing stops creation with the
        // same exception; past these checks, all six are non-null.
        val amountView: TextView? = ViewBindings.findChildViewById(view, R.id.amount)
        if (amountView == null) {
            val missingId: Int = R.id.amount
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val dateView: TextView? = ViewBindings.findChildViewById(view, R.id.date)
        if (dateView == null) {
            val missingId: Int = R.id.date
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val dividerView: View? = ViewBindings.findChildViewById(view, R.id.divider)
        if (dividerView == null) {
            val missingId: Int = R.id.divider
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val flagView: InstrumentFlagView? = ViewBindings.findChildViewById(view, R.id.flagView)
        if (flagView == null) {
            val missingId: Int = R.id.flagView
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val positionView: TextView? = ViewBindings.findChildViewById(view, R.id.position)
        if (positionView == null) {
            val missingId: Int = R.id.position
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val symbolView: TextView? = ViewBindings.findChildViewById(view, R.id.symbol)
        if (symbolView == null) {
            val missingId: Int = R.id.symbol
            val resources: android.content.res.Resources = view.getResources()
            val exceptionMessage: String = "Missing required view with ID: "
            throw NullPointerException(exceptionMessage + resources.getResourceName(missingId))
        }
        val layout: ConstraintLayout = view as ConstraintLayout
        // The arguments follow the binding's constructor order: the root first, then the six
        // children found above.
        val binder: PremierMultiViewBinding = PremierMultiViewBinding(layout, amountView, dateView, dividerView, flagView, positionView, symbolView)
        return DividendViewHolder(binder)
    }
}
