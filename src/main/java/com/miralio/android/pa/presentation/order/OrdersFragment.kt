/*
 * Hosts the open, pending and closed order lists under a tab bar, plus a sort menu. Each tab swaps
 * a child fragment into containerView, and tab counters reflect the view model's counts. An
 * observer on the current account controls the content: an MT4 account gets the DrameTraFragment
 * placeholder, and tab switches then leave the container alone, while a move back to MT5 restores
 * the open list. The sort button opens a popup whose choice goes to the view model, and the
 * fragment keeps that popup so it can be dismissed later.
 */
package com.miralio.android.pa.presentation.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.Platform
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.presentation.order.closed.ClosedOrdersFragment
import com.miralio.android.pa.presentation.order.open.OpenOrdersFragment
import com.miralio.android.pa.presentation.order.pending.PendingOrdersFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.AccountModel
import unnamed.DensityUtils
import unnamed.FragmentNavigator
import unnamed.OrderSortType
import unnamed.OrdersViewModel
import unnamed.TabSelectedListener
import unnamed.ValueLiveData
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class OrdersFragment : DaggerBaseFragment(R.layout.fragment_orders) {

    companion object {

        /**
         * Either argument may be null: a null tab falls back to "open", and the symbol is stored
         * under "symbol".
         */
        fun newInstance(symbol: String?, tab: String?) =
                OrdersFragment().apply {
                    arguments = Bundle().apply {
                        putString("symbol", symbol)
                        putString("tab", tab)
                    }
                }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: OrdersViewModel by viewModels { factory }

    private val initialTab by lazy {
        arguments?.getString("tab") ?: "open"
    }

    /**
     * Holds the popup that is showing so a new one, a chosen option or view destruction can
     * dismiss it.
     */
    private var sortPopup: PopupWindow? = null

    private fun getSortLabelRes(sort: OrderSortType) =
        when (sort) {
            OrderSortType.Instrument -> R.string.orders_view_label_sort_instrument

            OrderSortType.Volume -> R.string.orders_view_label_sort_volume

            OrderSortType.OpenTime -> R.string.orders_view_label_sort_open_time
        }

    /**
     * Observes with viewLifecycleOwner, so it must be called only once the view exists, as it is
     * from onViewCreated.
     */
    private fun newCountTab(layout: TabLayout, @StringRes titleId: Int, data: LiveData<Int?>) =
            layout.newTab().apply {
                setCustomView(R.layout.item_tab_orders)
                customView?.apply {
                    findViewById<TextView>(R.id.textView).setText(titleId)
                    val countView = findViewById<AppCompatTextView>(R.id.countView)
                    data.observe(viewLifecycleOwner) {
                        updateCount(countView, it)
                    }
                }
            }

    // Counters are only shown for MT5 accounts
    private fun updateCount(view: AppCompatTextView, count: Int?) {
        // The account is read each time a count arrives, so a later account change only shows up
        // when the count emits again.
        val account = viewModel.accountData().value
        if (account?.platform == Platform.MT5 && count != null && count > 0) {
            ViewUtils.show(view)
            // A count of 100 shows "100", and 101 shows "100+".
            view.text = if (count > 100) "100+" else count.toString()
        } else {
            ViewUtils.hide(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the tabs in order so the initial tab can be found by tag, and so tabs[0] is the
        // open tab.
        val tabs = mutableListOf<TabLayout.Tab>()

        newCountTab(
                requireView().findViewById(R.id.tabLayout),
                R.string.orders_view_label_open,
                viewModel.openCount()
        ).apply {
            tag = "open"
            tabs.add(this)
        }
        newCountTab(
                requireView().findViewById(R.id.tabLayout),
                R.string.orders_view_label_pending,
                viewModel.pendingCount()
        ).apply {
            tag = "pending"
            tabs.add(this)
        }
        newCountTab(
                requireView().findViewById(R.id.tabLayout),
                R.string.orders_view_label_closed,
                ValueLiveData(0)
        ).apply {
            tag = "closed"
            tabs.add(this)
        }

        requireView().findViewById<TabLayout>(R.id.tabLayout).apply {
            // The listener is registered before the tabs are added, so both the automatic
            // selection of the first added tab and the selectTab call below reach it.
            addOnTabSelectedListener(object : TabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    requireView().findViewById<ImageView>(R.id.sortButton).visibility = when (tab.tag) {
                        "closed" -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                    val account = viewModel.accountData().value
                    // Under MT4 the container keeps the placeholder, and changing tabs only
                    // toggles the sort button.
                    if (account?.platform == Platform.MT4) return
                    when (tab.tag) {
                        "open" -> FragmentNavigator.replace(this@OrdersFragment, R.id.containerView, OpenOrdersFragment())
                        "pending" -> FragmentNavigator.replace(this@OrdersFragment, R.id.containerView, PendingOrdersFragment())
                        "closed" -> FragmentNavigator.replace(this@OrdersFragment, R.id.containerView, ClosedOrdersFragment())
                    }
                }
            })
        }

        tabs.forEach { requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(it) }
        requireView().findViewById<TabLayout>(R.id.tabLayout).apply {
            // An unknown tag, such as "history", falls back to the open tab.
            selectTab(tabs.find {
                it.tag == initialTab
            } ?: tabs[0])
        }

        // Swap the content only when the selected account actually changes
        var prevAccount: AccountModel? = null
        viewModel.accountData().observe(viewLifecycleOwner) { account ->
            if (account == null) return@observe
            // On the first non-null emission prevAccount is null, so the IDs differ and the
            // account is handled. Emissions of the same account ID are ignored.
            if (prevAccount?.accountId != account.accountId) {
                if (account.platform == Platform.MT4) {
                    // Returns before prevAccount is set, so a later emission of the same disabled
                    // account is checked again.
                    if (account.isDisabled) return@observe
                    // The MT4 guard in the tab listener stops this selection from swapping
                    // content, so the placeholder is set explicitly next.
                    requireView().findViewById<TabLayout>(R.id.tabLayout).selectTab(tabs[0])
                    FragmentNavigator.replace(this, R.id.containerView, DrameTraFragment.newInstance(account))
                } else if (account.platform == Platform.MT5 && prevAccount?.platform == Platform.MT4) {
                    requireView().findViewById<TabLayout>(R.id.tabLayout).selectTab(tabs[0])
                    FragmentNavigator.replace(this, R.id.containerView, OpenOrdersFragment())
                }
                prevAccount = account
            }
        }

        requireView().findViewById<ImageView>(R.id.sortButton).setOnClickListener(::onSortClick)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the popup window does not outlive its anchor.
        sortPopup?.dismiss()
        sortPopup = null
        super.onDestroyView()
    }

    private fun onSortClick(view: View) {
        showSortPopup()
    }

    private fun onSortOptionSelected(sortType: OrderSortType, view: View) {
        viewModel.setSortType(sortType)
        sortPopup?.dismiss()
    }

    private fun showSortPopup() {
        // Closes any popup already showing, so repeated taps never stack windows.
        sortPopup?.dismiss()

        val sortType = viewModel.sortType()
        val contentView = LayoutInflater.from(context).inflate(
                R.layout.popup_order_sort,
                requireView() as ViewGroup,
                false
        )

        // Adds one row per sort type in enum order, with a check mark drawn at the end of the row
        // that matches the current sort.
        for (option in OrderSortType.values()) {
            val optionView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_order_sort,
                    contentView.findViewById<LinearLayout>(R.id.contentLayout),
                    false
            ) as TextView
            optionView.apply {
                setOnClickListener {
                    onSortOptionSelected(option, it)
                }
                setText(getSortLabelRes(option))
                setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (sortType == option) R.drawable.ic_done else 0,
                        0
                )
            }
            contentView.findViewById<LinearLayout>(R.id.contentLayout).addView(optionView)
        }

        // The width is fixed at 155dp converted to pixels, and the height follows the rows.
        val popupWindow = PopupWindow(
                contentView,
                DensityUtils.dpToPx(requireContext(), 155),
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.elevation = DensityUtils.dpToPx(requireContext(), 10).toFloat()
        // Focusable and touchable outside, so a tap elsewhere or the back key closes the popup
        // without changing the sort.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popupWindow.showAsDropDown(requireView().findViewById(R.id.sortButton))

        sortPopup = popupWindow
    }
}
