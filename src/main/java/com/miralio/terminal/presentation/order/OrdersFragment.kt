/*
 * Shows the account's open positions, pending orders and closed orders in three tabs, swapping a
 * child fragment inside containerView to match the selected tab. The tabs are built once when the
 * view is created. An observer on viewModel.data then shows content and re-attaches the tab
 * listener each time the account number changes. Content depends first on social trading, then on
 * whether trading is enabled, then on the tab tag. The sort popup lists every SortType and writes
 * the choice to sortTypeContext. Order clicks open a details dialog and then dismiss the parent
 * OrdersDialog.
 */
package com.miralio.terminal.presentation.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.findRootFragment
import com.miralio.core.utils.newTextTab
import com.miralio.core.utils.replaceFragment
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentOrdersBinding
import com.miralio.features.terminal.impl.databinding.ItemOrderSortBinding
import com.miralio.features.terminal.impl.databinding.PopupOrderSortBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.order.open.OpenOrdersFragment
import com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.PendingOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels.DataModel
import com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels.OrdersViewModel
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

internal class OrdersFragment :
  DaggerViewBindingFragment<FragmentOrdersBinding>(createInflater()),
  OrderClickListener {

  companion object {
    const val TAB_POSITIONS = "open"
    const val TAB_ORDERS = "pending"
    const val TAB_CLOSED = "closed"

    const val EXTRA_SYMBOL = "symbol"
    const val EXTRA_TAB = "tab"
    const val EXTRA_NAVIGATION = "navigation"

    /**
     * Both strings may be null and navigation is always true; the fragment itself reads tab and
     * navigation from the injected ConfigBundle, not from these arguments.
     */
    fun getInstance(symbol: String? = null, tab: String? = null): OrdersFragment = OrdersFragment().apply {
      arguments = Bundle().apply {
        putString(EXTRA_SYMBOL, symbol)
        putString(EXTRA_TAB, tab)
        putBoolean(EXTRA_NAVIGATION, true)
      }
    }

    // Reflective inflater for the binding, cached in the shared Binding registry
    @Suppress("UNCHECKED_CAST")
    private fun createInflater(): (LayoutInflater, ViewGroup?) -> FragmentOrdersBinding {
      val inflaters = Binding.inflaters
      val cached = inflaters[FragmentOrdersBinding::class.java]
      if (cached != null) {
        // The unchecked cast holds only as long as this class key is never mapped to an inflater
        // of another binding type.
        return cached as (LayoutInflater, ViewGroup?) -> FragmentOrdersBinding
      }
      val method = FragmentOrdersBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
      )
      // attachToParent is always passed as false, so the caller decides where the root view is
      // added.
      val inflater: (LayoutInflater, ViewGroup?) -> FragmentOrdersBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentOrdersBinding
      }
      inflaters[FragmentOrdersBinding::class.java] = inflater
      return inflater
    }
  }

  /**
   * tab is the tag matched against the companion constants for the initial and per-account tab,
   * and navigation is forwarded to router.showOrderDialog.
   */
  data class ConfigBundle(
    val tab: String,
    val symbol: String?,
    val navigation: Boolean
  )

  @Inject
  lateinit var factory: ViewModelFactory

  private val viewModel: OrdersViewModel by viewModels { factory }

  @Inject
  lateinit var config: TerminalConfig

  @Inject
  lateinit var fragmentConfig: ConfigBundle

  @Inject
  lateinit var router: TerminalRouter

  @Inject
  lateinit var messagesOverlay: MessagesOverlay

  /**
   * Holds at most one popup: showSortPopup dismisses the previous one, and onDestroyView clears
   * it.
   */
  private var popupWindow: PopupWindow? = null

  /**
   * The tags set here are the keys showTabContent and initTabs match on; only the open and pending
   * tabs carry count badges.
   */
  private fun createTabs(tabLayout: TabLayout): List<TabLayout.Tab> {
    val openTab = createTab(tabLayout, R.string.orders_view_label_open, viewModel.ordersCount)
      .setTag(TAB_POSITIONS)

    val ordersTab = createTab(tabLayout, R.string.orders_view_label_pending, viewModel.pendingOrdersCount)
      .setTag(TAB_ORDERS)

    val closedTab = tabLayout.newTextTab { setText(getString(R.string.orders_view_label_closed)) }
      .setTag(TAB_CLOSED)

    return listOf(openTab, ordersTab, closedTab)
  }

  private fun getSortLabel(sortType: SortType) = when (sortType) {
    SortType.Instrument -> R.string.orders_view_label_sort_instrument
    SortType.Volume -> R.string.orders_view_label_sort_volume
    SortType.OpenTime -> R.string.orders_view_label_sort_open_time
  }

  /**
   * An MT4 account without trading enabled gets Mt4OpenOrderDialog on the activity's manager; a
   * null account or any other case goes to the router. If no root fragment is found, the method
   * returns before dismissing the parent dialog.
   */
  override fun onOrderClick(order: Order) {
    val parent = parentFragment as? OrdersDialog
    val account = viewModel.getAccount()
    if (account?.platform == Platform.MT4 && !config.isTradeEnabled(account)) {
      Mt4OpenOrderDialog.getInstance(order).show(requireActivity().supportFragmentManager, null)
    } else {
      router.showOrderDialog(findRootFragment()?.childFragmentManager ?: return, order, null, fragmentConfig.navigation)
    }
    parent?.dismissAllowingStateLoss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initTabs()

    binding.sortButton.clipToOutline = true
    binding.sortButton.setOnClickListener(::onSortButtonClick)
  }

  override fun onDestroyView() {
    // Dismissed before super so the popup does not stay attached to a view that is being
    // destroyed.
    popupWindow?.dismiss()
    popupWindow = null
    super.onDestroyView()
  }

  private fun initTabs() {
    val tabLayout = binding.tabLayout
    val tabs = createTabs(tabLayout)
    tabs.forEach(binding.tabLayout::addTab)
    // An unknown or null configured tag falls back to the first (open) tab; no content is placed
    // until data first emits.
    binding.tabLayout.selectTab(tabs.find { it.tag == fragmentConfig.tab } ?: tabs.first())

    viewModel.data.observe(
      viewLifecycleOwner,
      object : Observer<DataModel> {
        // Last model seen, null before the first emission, so the first emission always shows
        // content.
        private var value: DataModel? = null
        override fun onChanged(newValue: DataModel) {
          // Example: the user is on the closed tab and the account number changes while
          // fragmentConfig.tab is "open"; the content resets to the open tab. The old listener is
          // cleared first because it captured the previous account.
          if (value?.account?.number != newValue.account.number) {
            binding.tabLayout.clearOnTabSelectedListeners()
            showTabContent(tabs, fragmentConfig.tab, newValue.account, newValue.isTradeEnabled)
            binding.tabLayout.addOnTabSelectedListener(
              object : SimpleTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                  val tag = tab?.tag as? String ?: return

                  // Without trading, tab changes leave the container as it is, so the content
                  // placed for the account stays.
                  if (newValue.isTradeEnabled) {
                    showTabContent(tabs, tag, newValue.account, true)
                  }
                }
              }
            )
          }
          this.value = newValue
        }
      }
    )
  }

  private fun createTab(
    tabLayout: TabLayout,
    @StringRes labelRes: Int,
    data: LiveData<Int>
  ): TabLayout.Tab {
    return tabLayout.newTextTab {
      setText(getString(labelRes))
      setBadgeText(null)
      // Example: null or 0 hides the badge, 100 shows "100" and 101 shows "100+". The observer is
      // tied to viewLifecycleOwner.
      data.observe(viewLifecycleOwner) { value ->
        setBadgeText(value?.takeIf { it > 0 }?.let { if (it > 100) "100+" else it.toString() })
      }
    }
  }

  private fun showTabContent(tabs: List<TabLayout.Tab>, tag: String, account: AccountModel, isTradeEnabled: Boolean) {
    // Keeps the visible selection in line with the content when this is called from the data
    // observer rather than from a tap.
    binding.tabLayout.selectTab(tabs.find { it.tag == tag })
    binding.sortButton.setInvisibleIf(!isTradeEnabled || tag == TAB_CLOSED)

    // Branch order matters: social trading wins over disabled trading, and a tag matching no
    // constant leaves the container unchanged.
    when {
      account.isSocialTrading() -> {
        replaceFragment(R.id.containerView, MT5NotSupportedFragment.getInstance(account))
      }
      !isTradeEnabled -> {
        replaceFragment(R.id.containerView, DrameTraFragment.getInstance(account))
      }
      tag == TAB_POSITIONS -> {
        replaceFragment(R.id.containerView, OpenOrdersFragment())
      }
      tag == TAB_ORDERS -> {
        replaceFragment(R.id.containerView, PendingOrdersFragment())
      }
      tag == TAB_CLOSED -> {
        replaceFragment(R.id.containerView, ClosedOrdersFragment())
      }
    }
  }

  private fun onSortButtonClick(view: View) {
    showSortPopup()
  }

  private fun onSortItemClick(sortType: SortType, view: View) {
    // The new sort type goes to the shared sortTypeContext, and the popup closes after one pick.
    viewModel.sortTypeContext.setSortType(sortType)
    popupWindow?.dismiss()
  }

  private fun showSortPopup() {
    popupWindow?.dismiss()
    val sortType = viewModel.sortTypeContext.sortType
    // The fragment's root is passed only for layout parameters; the popup view is not attached to
    // it.
    val popupView = PopupOrderSortBinding.inflate(layoutInflater, requireView() as ViewGroup, false).apply {
      SortType.values().forEach { value ->
        ItemOrderSortBinding.inflate(layoutInflater, contentLayout, false)
          .apply {
            root.setOnClickListener { view -> onSortItemClick(value, view) }
            textView.setText(getSortLabel(value))
            // Only the row for the current sort type shows its check mark.
            checkView.setInvisibleIf(sortType != value)

            contentLayout.addView(this.root)
          }
      }
    }

    // The width is 155 dp and the height wraps the rows; the transparent background with
    // outside-touchable and focusable lets a touch outside close the popup, which is anchored
    // below sortButton.
    popupWindow = PopupWindow(popupView.root, requireContext().dpToPx(155), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      elevation = requireContext().dpToPx(10).toFloat()
      isOutsideTouchable = true
      isFocusable = true
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      showAsDropDown(binding.sortButton)
    }
  }
}
