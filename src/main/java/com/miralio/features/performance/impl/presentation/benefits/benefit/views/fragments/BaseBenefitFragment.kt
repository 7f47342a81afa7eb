/*
 * Builds a benefit screen whose subclasses fill in four hooks: the benefit type, the history
 * adapter, the view model and any extra bindings. Account picks arriving through onEvent go to the
 * view model's account selector, each non-null selectedAccount refreshes the history adapter, and
 * that adapter's load state drives a footer LoadStateAdapter that a PageAdapter joins to the
 * history. onViewCreated wires insets, back handling, toolbar and list first and calls
 * bindViewModel afterwards, so subclass bindings find the adapter and toolbar already set up.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments

import account4.AccountModel
import app.state.listeners.StateListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import appbar.AppBarOffsetListener
import backnavigation.backPressedDispatcher
import navigation.BackPressHandler
import performance.adapters.LoadStateAdapter
import benefittitles.titleRes
import benefittypes.BenefitType
import app.pdfviewer.state.BenefitViewModel
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import app.ui.performance.FragmentPerformanceBenefitBinding
import app.flow13.CoroutineDispatchers
import flowcollect.collectLatestFlow
import flowcollect.collectStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import lifecycleactions.doOnCreate
import app.compose3.BaseListAdapter
import app.support2.PageAdapter
import screensetup.applyScreenDefaults
import viewbindings.BindingInflaters
import app.base3.MapViewModelFactory
import viewvisibility.hide
import widgets.setupDialogStyle

/**
 * Base screen for a single benefit: a collapsing toolbar with the benefit title and its history list.
 *
 * @see SwapFreeBenefitFragment
 * @see NegativeBalanceProtectionBenefitFragment
 */
abstract class BaseBenefitFragment :
    DaggerViewBindingDialogFragment<FragmentPerformanceBenefitBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class
        (BindingInflaters.cache[FragmentPerformanceBenefitBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> FragmentPerformanceBenefitBinding)?)
            ?: run {
                val method = FragmentPerformanceBenefitBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> FragmentPerformanceBenefitBinding =
                    { layoutInflater, parent ->
                        method.invoke(null, layoutInflater, parent, false) as FragmentPerformanceBenefitBinding
                    }
                BindingInflaters.cache[FragmentPerformanceBenefitBinding::class.java] = inflater
                inflater
            }
    ),
    StateListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    // The lambdas are only registered here; they run once the lifecycle reaches CREATED, because
    // subclass properties such as the view model are not yet initialized while this base init
    // block runs.
    init {
        setupDialogStyle()
        lifecycle.doOnCreate { getViewModel().onScreenOpened() }
        // Without a dialog window, as when embedded, nothing happens; otherwise the dialog content
        // is laid out behind the system bars and the insets are handled in onViewCreated.
        lifecycle.doOnCreate {
            dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        }
    }

    // Lazy because getBenefitType is abstract; it is the enum constant's name, so
    // BenefitType.SwapFee gives "SwapFee" for the info click.
    private val screenName by lazy { getBenefitType().name }

    private val loadStateAdapter = LoadStateAdapter(0)

    // Lazy so the subclass's history adapter is read only after construction; history rows and the
    // load-state footer share one list.
    private val pageAdapter by lazy { PageAdapter(getHistoryAdapter(), loadStateAdapter) }

    abstract fun getBenefitType(): BenefitType
    abstract fun getHistoryAdapter(): BaseListAdapter
    abstract fun getViewModel(): BenefitViewModel
    abstract fun bindViewModel()

    // Final so every subclass routes account choices only into the view model's selection.
    final override fun onEvent(state: AccountModel) {
        getViewModel().accountSelector.selection.update(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenDefaults()
        // Shown embedded rather than as a dialog, so the root handles the system bars itself
        if (dialog == null) {
            // Only the first dispatch pads the app bar; a later dispatch with a different top
            // inset leaves the first padding in place instead of replacing or adding to it.
            var insetsApplied = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
                if (!insetsApplied) {
                    insetsApplied = true
                    val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    binding.appBarLayout.updatePadding(top = bars.top)
                }
                windowInsets
            }
        }

        val onBack = { dismiss() }
        // The isAdded check skips dismiss once the fragment is detached, and registering with
        // viewLifecycleOwner removes the callback when the view is destroyed.
        val backCallback = BackPressHandler {
            if (isAdded) {
                onBack()
            }
        }
        backPressedDispatcher().addCallback(viewLifecycleOwner, backCallback)

        // filterNotNull ignores the no-selection state, so the history reloads only for an actual
        // account.
        collectStateFlow(getViewModel().selectedAccount.filterNotNull()) {
            getHistoryAdapter().refresh()
        }

        binding.items.adapter = pageAdapter
        // Hidden by default; SwapFreeBenefitFragment shows it again after calling super.
        binding.swapFreeView.hide()

        binding.toolbar.setNavigationIconClickListener { dismiss() }
        val collapsedViews = listOf(binding.toolbar.titleView)
        val expandedViews = listOf(binding.expandedToolbarLayout)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(expandedViews, collapsedViews))

        // The collapsed and expanded titles both come from the same resource of the benefit type.
        binding.toolbar.setTitle(getString(getBenefitType().titleRes()))
        binding.expandedToolbar.setText(getBenefitType().titleRes())

        binding.toolbar.addActionIcon(R.drawable.uikit_icon_info_circle).setOnClickListener {
            getViewModel().onInfoClicked(screenName)
        }

        // Runs after the adapter and toolbar are wired, so subclass collectors can push into an
        // attached adapter.
        bindViewModel()
        // collectLatest drops a stale load state when a newer one arrives and forwards each one to
        // the footer adapter.
        collectLatestFlow(getHistoryAdapter().loadStateFlow) {
            loadStateAdapter.update(it)
        }
    }
}
