/*
 * Shows a performance screen whose content follows three view-model streams: the calendar state
 * switches between a loading skeleton, the charts and one of three error views placed in
 * errorLayout, while the account and period streams fill the two selector labels. The tab bar and
 * the chart scroll view stay in step both ways: picking a tab scrolls to its chart, and scrolling
 * selects the tab whose chart is reached. Choices made in the accounts dialog and the period
 * picker go back to the view model, and each resume asks it to refresh.
 */
package com.miralio.performance.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.performance.R
import com.miralio.performance.analytics.PerformanceLoadFailed
import com.miralio.performance.databinding.AccountRequiredBinding
import com.miralio.performance.databinding.FragmentPerformanceBinding
import com.miralio.performance.databinding.NetworkErrorBinding
import com.miralio.performance.databinding.RetryErrorBinding
import com.miralio.performance.presentation.account.PerformanceAccountsDialog
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.Analytics
import com.miralio.commons.analytics.api.Origin
import unnamed.BindingInflaterCache
import unnamed.CalendarState
import unnamed.MenuItem
import com.miralio.android.pa.api.exception.NetworkException
import unnamed.NumberPickerDialog
import unnamed.OnTabSelectedListener
import unnamed.Period
import unnamed.PerformanceViewModel
import unnamed.Router
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.TradingAccountFormatter
import unnamed.TradingRoute
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import unnamed.AccountRequiredException
import unnamed.getNameRes

/**
 * The base class receives a lambda that inflates the binding. The fragment also acts as the
 * accounts dialog's pick listener.
 */
class PerformanceFragment :
    DaggerViewBindingFragment<FragmentPerformanceBinding>(
        run {
            // The binding's inflate method is resolved reflectively once and cached per binding class
            val cached = BindingInflaterCache.inflaters[FragmentPerformanceBinding::class.java]
            /**
             * Entries are keyed by binding class, and only the branch below stores under this key,
             * so the cast gets back the same typed lambda.
             */
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceBinding
            } else {
                // The generated inflate method takes a primitive boolean, so javaPrimitiveType is
                // needed; Boolean::class.java would name java.lang.Boolean and the lookup would
                // throw NoSuchMethodException.
                val inflateMethod = FragmentPerformanceBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // inflate is static, so the receiver is null; passing false leaves attaching the
                // root to the caller.
                val inflater: (LayoutInflater, ViewGroup?) -> FragmentPerformanceBinding = { layoutInflater, group ->
                    inflateMethod.invoke(null, layoutInflater, group, false) as FragmentPerformanceBinding
                }
                // Later instances reuse this lambda and skip the reflective lookup.
                BindingInflaterCache.inflaters[FragmentPerformanceBinding::class.java] = inflater
                inflater
            }
        }
    ),
    PerformanceAccountsDialog.AccountPickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: Router

    // The injected factory is read lazily, so it must be injected before the view model is first
    // used in onViewCreated.
    private val viewModel: PerformanceViewModel by viewModels { factory }

    // Built once, on first access, which is the first Loading state, so the binding must exist by
    // then.
    private val skeleton: SkeletonScreen by lazy {
        Skeleton.bind(binding.skeletonContainer).apply {
            color(R.color.white)
            load(R.layout.layout_perdormance_skeleton)
        }.build()
    }

    override fun onAccountPicked(account: AccountModel) {
        viewModel.selectAccount(account)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so returning from another screen reloads the
        // data.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        viewModel.calendarState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CalendarState.Loading -> {
                    // Loading clears any earlier error view and brings the charts back under the
                    // skeleton.
                    showCharts()
                    ViewUtils.makeInvisible(binding.tabLayout)
                    skeleton.show()
                }

                is CalendarState.Loaded -> {
                    skeleton.hide()
                }

                is CalendarState.LoadingState -> {
                    skeleton.hide()

                    // Reports the failure with the exception's message, or an empty string when it
                    // has none.
                    Analytics.track(PerformanceLoadFailed(null, state.exception.localizedMessage.orEmpty()))

                    // The exception type picks the error view; anything not matched gets the
                    // generic retry view.
                    when (state.exception) {
                        is NetworkException -> showNetworkError()
                        is AccountRequiredException -> showAccountRequiredError()
                        else -> showRetryError(state)
                    }
                }
            }
        }

        viewModel.account.observe(viewLifecycleOwner) { account ->
            binding.accountView.text =
                account?.let { TradingAccountFormatter.format(it) } ?: getString(R.string.performance_view_label_all_real_accounts)
        }

        viewModel.period.observe(viewLifecycleOwner) { period ->
            binding.periodView.setText(period.getNameRes())
        }

        binding.accountView.setOnClickListener { showAccountsDialog() }
        binding.periodView.setOnClickListener { showPeriodMenu() }

        setupTabs()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.performance_view_title)
        // The close icon appears only when the argument is present and true; create sets it to
        // true by default.
        if (arguments?.getBoolean(ARG_CLOSE_ALLOWED, false) == true) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close)
            binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        }
    }

    private fun showAccountsDialog() {
        // The current account is passed to the dialog, and the choice returns through
        // onAccountPicked.
        PerformanceAccountsDialog
            .newInstance(viewModel.account.value)
            .show(childFragmentManager, null)
    }

    private fun showPeriodMenu() {
        // Builds one entry per Period value in declaration order, and each entry's handler selects
        // its own period.
        val menuItems = Period.values().map { period ->
            MenuItem(
                getString(period.getNameRes()),
                null,
                handler = { viewModel.selectPeriod(period) }
            )
        }
        NumberPickerDialog.show(requireContext(), menuItems, binding.periodView)
    }

    private fun openAccount(account: AccountModel) {
        router.openAccount(requireActivity(), account, TradingRoute.PERFORMANCE)
    }

    private fun showCharts() {
        ViewUtils.hide(binding.errorLayout)
        // Empties the error container so no stale error view stays behind the charts.
        binding.errorLayout.removeAllViews()
        ViewUtils.show(binding.chartsLayout)
    }

    private fun setupTabs() {
        // Each tab's tag is the chart it scrolls to. The scroll listener maps a chartsLayout child
        // index to a tab index, so tab order must match the order of the charts in that layout.
        ViewUtils.makeInvisible(binding.tabLayout)
        with(binding.tabLayout) {
            addTab(newTab().apply {
                setText(R.string.performance_view_label_pl)
                tag = binding.plChart
            })
            addTab(newTab().apply {
                setText(R.string.performance_view_label_equity)
                tag = binding.equityChart
            })
            addTab(newTab().apply {
                setText(R.string.performance_view_label_total_orders)
                tag = binding.ordersChart
            })
            addTab(newTab().apply {
                setText(R.string.performance_view_label_trading_volume)
                tag = binding.volumeChart
            })
        }
        val listener = TabSelectedListener()
        binding.tabLayout.addOnTabSelectedListener(listener)

        // Tabs show once the view has scrolled away from the top. The first child whose y plus 1
        // is at least scrollY is selected: with charts at 0, 600 and 1200 and scrollY 700, only
        // 1201 passes, so tab 2 is selected.
        binding.chartsScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val offset = 1
            binding.tabLayout.visibility = if (scrollY > 0) View.VISIBLE else View.INVISIBLE
            binding.chartsLayout.children.forEachIndexed { index, view ->
                if (view.y + offset >= scrollY) {
                    // The listener is detached during the selection made in code, so onTabSelected
                    // does not start a smooth scroll that would fight the user's scroll.
                    binding.tabLayout.removeOnTabSelectedListener(listener)
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
                    binding.tabLayout.addOnTabSelectedListener(listener)
                    // Stops at the first match so only one tab is selected per scroll event.
                    return@setOnScrollChangeListener
                }
            }
        }
    }

    private fun showNetworkError() {
        // Every error view hides the charts and tabs and replaces whatever the error container
        // held.
        ViewUtils.hide(binding.chartsLayout)
        ViewUtils.makeInvisible(binding.tabLayout)
        binding.errorLayout.removeAllViews()
        val errorView = NetworkErrorBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        errorView.button.setOnClickListener {
            // The network error button reloads the screen through the router.
            router.reload(requireActivity())
        }
        binding.errorLayout.addView(errorView.root)
        ViewUtils.show(binding.errorLayout)
    }

    private fun showAccountRequiredError() {
        ViewUtils.hide(binding.chartsLayout)
        ViewUtils.makeInvisible(binding.tabLayout)
        binding.errorLayout.removeAllViews()
        val errorView =
            AccountRequiredBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        errorView.button.setOnClickListener {
            val account = viewModel.account.value
            // Without a selected account, the user first picks one through the router, and the
            // pick is then opened with this same screen as the route.
            if (account == null) {
                router.pickAccount(requireActivity(), ::openAccount)
            } else {
                openAccount(account)
            }
        }
        binding.errorLayout.addView(errorView.root)
        ViewUtils.show(binding.errorLayout)
    }

    private fun showRetryError(state: CalendarState.LoadingState) {
        ViewUtils.hide(binding.chartsLayout)
        ViewUtils.makeInvisible(binding.tabLayout)
        binding.errorLayout.removeAllViews()
        val errorView =
            RetryErrorBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        errorView.button.setOnClickListener {
            // retry may be null, and then the button does nothing.
            state.retry?.invoke()
        }
        binding.errorLayout.addView(errorView.root)
        ViewUtils.show(binding.errorLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class TabSelectedListener : OnTabSelectedListener() {
        /**
         * Scrolls to the tagged chart's top plus 1 so the scroll listener lands on this same tab:
         * y 600 gives 601, and 601 >= 601 picks index 1 while 0 + 1 fails. A missing tag scrolls
         * to 1.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val view = tab?.tag as? View
            val offset = 1
            val y = view?.y?.toInt() ?: 0
            binding.chartsScroll.smoothScrollTo(0, y + offset)
        }
    }

    companion object Factory {
        private const val ARG_ACCOUNT = "account"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_CLOSE_ALLOWED = "close_allowed"

        /**
         * Packs the nullable account and origin as serializable arguments along with the close
         * flag that setupToolbar reads.
         */
        fun create(
            account: AccountModel?,
            origin: Origin?,
            closeAllowed: Boolean = true,
        ): PerformanceFragment =
            PerformanceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ACCOUNT, account)
                    putSerializable(ARG_ORIGIN, origin)
                    putBoolean(ARG_CLOSE_ALLOWED, closeAllowed)
                }
            }
    }
}
