/*
 * Shows the total savings screen. The view model's data is rendered into the content view, and
 * tapping the account there opens an account selector. The account the selector passes back
 * through onSelect goes to the view model. The info action tells the view model a tooltip was
 * opened and shows an explanatory bottom sheet. The toolbar's top padding is set from the status
 * bar insets.
 */
package com.miralio.performance.presentation.benefits.totalsavings

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R as UikitR
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.performance.R
import com.miralio.features.performance.databinding.FeaturePerformanceTotalSavingsFragmentBinding
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsViewModel
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import javax.inject.Inject

internal class BenefitTotalSavingsFragment :
    DaggerViewBindingFragment<FeaturePerformanceTotalSavingsFragmentBinding>(
        { inflater, container ->
            FeaturePerformanceTotalSavingsFragmentBinding.inflate(inflater, container, false)
        }
    ),
    PerformanceSelectAccountsDialog.OnSelectAccountListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Created lazily on first access, so viewModelFactory must already be injected by then.
    private val viewModel by viewModels<BenefitTotalSavingsViewModel> { viewModelFactory }

    // The account may be null; it is passed to the view model unchanged.
    override fun onSelect(account: AccountModel?) {
        viewModel.selectAccount(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        binding.toolbar.setNavigationIconClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.addActionView(UikitR.drawable.uikit_icon_info_circle)
            .setOnClickListener(::onInfoClick)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null
        // emission leaves the previous model and click handler in place.
        viewModel.getData().observe(viewLifecycleOwner) { data ->
            binding.content.setModel(data ?: return@observe)
            // Set again on every emission so the selector always opens with the most recent
            // account.
            binding.content.onAccountClick = { showAccountSelector(data.account) }
        }
    }

    private fun onInfoClick(view: View) {
        viewModel.onTooltip()
        InformationBottomSheetDialogFragment.newInstance(
            R.string.feature_performance_what_is_savings_title,
            R.string.feature_performance_what_is_savings_description
        ).show(childFragmentManager, null)
    }

    private fun setUpInsets() {
        var applied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The status bar padding is applied only on the first insets dispatch
            if (!applied) {
                // Only the top padding is replaced; for example, a 24px status bar makes the top
                // padding 24 while start, end and bottom stay as they were.
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, v.paddingBottom)
                applied = true
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    private fun showAccountSelector(currentAccount: AccountModel?) {
        PerformanceSelectAccountsDialog.getInstance(currentAccount)
            .show(childFragmentManager, null)
    }
}
