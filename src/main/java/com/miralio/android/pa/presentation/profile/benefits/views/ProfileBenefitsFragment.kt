/*
 * Shows the profile benefits screen. When the view is created, the fragment gives the root view a
 * strings provider, routes its click and expand callbacks to the view model, and renders each
 * emitted BenefitsModel state. The top-level helper supplies the binding inflater. It caches the
 * reflective inflate call in Binding.inflaters, so later instances skip the method lookup.
 */
package com.miralio.android.pa.presentation.profile.benefits.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.databinding.FeatureProfileBenefitsFragmentBinding
import com.miralio.android.pa.presentation.profile.benefits.models.BenefitsModel
import com.miralio.android.pa.presentation.profile.benefits.viewmodels.ProfileBenefitsViewModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import javax.inject.Inject

class ProfileBenefitsFragment : DaggerViewBindingFragment<FeatureProfileBenefitsFragmentBinding>(
    bindingInflater()
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var stringsProvider: ProfileBenefitsStringsProvider

    /**
     * Created lazily on first access, so the injected viewModelFactory must already be set by
     * then; its first use here is in onViewCreated.
     */
    private val viewModel by viewModels<ProfileBenefitsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.apply {
            // Set before data collection is launched below.
            setStringProvider(stringsProvider)
            // Section and premier block clicks both go to the same onClick, forwarding the
            // callback's argument unchanged.
            setOnSectionClick { viewModel.onClick(it) }
            setOnPremierBlockClick { viewModel.onClick(it) }
            setOnAdminFeeClick { viewModel.onAdminFeeClick() }
            setOnExpand { viewModel.onExpand(it) }
        }

        launchAndCollectInCreated(viewModel.data) { data ->
            when (data) {
                is BenefitsModel.Data -> binding.root.showData(data)
                BenefitsModel.Loading -> binding.root.showLoading()
                // A null state renders nothing and leaves the view as it was.
                null -> Unit
            }
        }
    }
}

// Returns the binding inflater cached in Binding.inflaters, creating a reflective one on first use
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureProfileBenefitsFragmentBinding {
    val cached = Binding.inflaters[FeatureProfileBenefitsFragmentBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FeatureProfileBenefitsFragmentBinding
    }
    // Boolean::class.java resolves to the primitive boolean type, which matches the static
    // inflate(LayoutInflater, ViewGroup, boolean) signature; the null receiver in invoke below
    // works because the method is static.
    val method = FeatureProfileBenefitsFragmentBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // Always passes false for attachToParent, so the returned root is not added to parent here.
    val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        method.invoke(null, layoutInflater, parent, false) as FeatureProfileBenefitsFragmentBinding
    }
    // Caches the lambda under the binding class, so the next call returns it without reflection
    // lookup.
    Binding.inflaters[FeatureProfileBenefitsFragmentBinding::class.java] = inflater
    return inflater
}
