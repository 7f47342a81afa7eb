/*
 * Shows the total savings screen: a toolbar whose back and info actions report to the view model's
 * screen context, and a savings view fed by that context's state flow and the shared hide-balance
 * flow. The toolbar is padded for the status bar, and the enter transition is held until the first
 * layout. Account choices that arrive through the StateListener callback are passed to the screen
 * context's account filter, so the displayed state can follow them.
 */
package com.miralio.features.performance.impl.presentation.benefits.totalsavings

import account4.AccountModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindingcache.ViewBindingCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.crypto.InformationDialogs
import flows.collectOnViewLifecycle
import flows.launchOnEachAndCollectLatest
import app.ui.performance.FeatureTotalSavingsFragmentBinding
import hidebalance.HideBalanceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import app.state.listeners.StateListener
import app.benefits.BenefitViewModel
import app.base3.MapViewModelFactory

// The binding's inflate method is looked up reflectively once per binding class and cached.
internal class BenefitTotalSavingsFragment :
    DaggerViewBindingFragment<FeatureTotalSavingsFragmentBinding>(
        ViewBindingCache.inflaters.getOrPut(FeatureTotalSavingsFragmentBinding::class.java) {
            /**
             * Looked up once per binding class through the shared cache; the lambda below calls it
             * statically and never attaches the binding to the parent.
             */
            val inflate = FeatureTotalSavingsFragmentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> FeatureTotalSavingsFragmentBinding = { layoutInflater, parent ->
                inflate.invoke(null, layoutInflater, parent, false) as FeatureTotalSavingsFragmentBinding
            }
            inflater
        } as (LayoutInflater, ViewGroup?) -> FeatureTotalSavingsFragmentBinding
    ), StateListener {

    @Inject
    lateinit var navigator: MapViewModelFactory

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    @Inject
    lateinit var tracker: InformationDialogs

    // Built by the injected factory, so it is only valid after injection.
    private val viewModel by viewModels<BenefitViewModel> { navigator }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar inset is added to the toolbar's top padding only once.
        var insetsApplied = false
        // Without the guard, each new dispatch of insets would add the status bar height to the
        // padding again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                toolbar.updatePadding(top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            }
            // Insets are returned unconsumed, so other views still receive them.
            insets
        }
        // Postponing until doOnLayout stops the transition from animating a view that has not been
        // measured yet.
        postponeEnterTransition()
        view.doOnLayout { startPostponedEnterTransition() }

        binding.toolbar.setNavigationIconClickListener {
            viewModel.screenContext.onBackClicked()
        }

        binding.toolbar.addActionIcon(R.drawable.uikit_icon_info_circle)
            .setOnClickListener {
                viewModel.screenContext.onInfoClicked()
            }

        // Each state emission replaces the view's content; the latest-collect helper lets a newer
        // state take over from one still being handled.
        launchOnEachAndCollectLatest(viewModel.screenContext.state) {
            binding.benefits.setModel(it)
        }

        // The read-only StateFlow delivers its current value first, so the view gets the current
        // hide-balance flag right away.
        collectOnViewLifecycle(hideBalanceContext.hideBalance.asStateFlow()) { value ->
            binding.benefits.hideBalance = value
        }
    }

    // Called through StateListener; the selection goes only to the account filter and does not
    // touch the view directly.
    override fun onAccountSelected(account: AccountModel) {
        viewModel.screenContext.accountFilter.select(account)
    }
}
