/*
 * Shows the profile benefits screen: the fragment inflates its binding by reflection, hands the
 * injected string providers and click callbacks to the root view, and forwards view-model events.
 * Three flows drive the view: balance hiding, the benefits model, and the expanded state.
 * Injection must happen before onViewCreated, because that method reads the injected fields and
 * the view model.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.tabs.profile.impl.databinding.FeatureProfileBenefitsFragmentBinding
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.ProfileBenefitsViewModel
import com.miralio.features.vps.api.VpsStringsProvider
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider
import javax.inject.Inject

class ProfileBenefitsFragment : DaggerViewBindingFragment<FeatureProfileBenefitsFragmentBinding>(
    // The reflective inflater is created once per binding class and cached in Binding.inflaters
    Binding.inflaters.getOrPut(FeatureProfileBenefitsFragmentBinding::class.java) {
        /**
         * Boolean::class.javaPrimitiveType matches the primitive boolean parameter of the
         * generated static inflate; the boxed Boolean class would not be found.
         */
        val method = FeatureProfileBenefitsFragmentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        /**
         * The null receiver works because inflate is static, and passing false leaves attaching
         * the view to group to the fragment.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as FeatureProfileBenefitsFragmentBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FeatureProfileBenefitsFragmentBinding,
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var stringsProvider: ProfileBenefitsStringsProvider

    @Inject
    lateinit var valriRoTextProvider: ValriRoTextProvider

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    @Inject
    lateinit var vpsStringsProvider: VpsStringsProvider

    // The factory is read only on first access to viewModel, so viewModelFactory must already be
    // injected at that point.
    private val viewModel by viewModels<ProfileBenefitsViewModel> { viewModelFactory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Providers and callbacks are assigned before any collector starts, so the view already
        // has them when the first emission arrives.
        binding.root.stringProvider = stringsProvider
        binding.root.valriRoTextProvider = valriRoTextProvider
        binding.root.vpsStringsProvider = vpsStringsProvider
        // Section and premier block clicks both go to the same onClick handler.
        binding.root.onSectionClick = { viewModel.onClick(it) }
        binding.root.onPremierBlockClick = { viewModel.onClick(it) }
        binding.root.onAdminFeeClick = { viewModel.onAdminFeeClick() }
        binding.root.onExpand = { viewModel.onExpand(it) }
        launchAndCollectInCreated(hideBalanceContext.listener()) { it ->
            binding.root.hideExdBalance = it
        }
        launchAndCollectInCreated(viewModel.data) {
            // Any model state other than Data or Loading falls through both branches and leaves
            // the view as it is.
            if (it is BenefitsModel.Data) {
                binding.root.showData(it)
            } else if (it == BenefitsModel.Loading) {
                binding.root.showLoading()
            }
        }
        launchAndCollectInCreated(viewModel.expandedStateFlow) {
            binding.root.expand(it)
        }
    }
}
