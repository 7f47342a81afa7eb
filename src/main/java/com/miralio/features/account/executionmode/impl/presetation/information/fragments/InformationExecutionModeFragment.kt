/*
 * Shows an information screen about the execution mode. The fragment inflates its view binding
 * with a reflective inflater that is cached per binding class, and it receives a router and a
 * view-model factory by injection. Toolbar navigation goes to router.back, and a click on the link
 * is forwarded to the view model.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.account.executionmode.impl.databinding.FeatureAccountExecutionModeFragmentInformationBinding
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.InformationExecutionModeViewModel
import javax.inject.Inject

class InformationExecutionModeFragment :
    DaggerViewBindingFragment<FeatureAccountExecutionModeFragmentInformationBinding>(bindingInflater()) {

    @Inject
    internal lateinit var router: InformationExecutionModeRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels is lazy, so the factory is only read when the view model is first accessed.
     */
    internal val viewModel by viewModels<InformationExecutionModeViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model eagerly
        viewModel

        binding.toolbarView.setNavigationIconClickListener { router.back() }
        binding.link.setOnClickListener { handleLinkClick(it) }
    }

    /**
     * The clicked view is not used; the view model is only notified of the click.
     */
    private fun handleLinkClick(view: View) {
        viewModel.onLinkClick()
    }
}

/**
 * Returns the cached inflater of the binding, or creates one calling the binding's static
 * `inflate(LayoutInflater, ViewGroup, boolean)` via reflection and caches it.
 */
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentInformationBinding {
    // Binding.inflaters is keyed by the binding class, and a hit is cast without a check, which is
    // why the warning is suppressed.
    val cached = Binding.inflaters[FeatureAccountExecutionModeFragmentInformationBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentInformationBinding
    }
    // getMethod looks up a public inflate whose third parameter is a primitive boolean, and it
    // throws NoSuchMethodException if there is none.
    val method = FeatureAccountExecutionModeFragmentInformationBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    // The receiver is null because inflate is static, and attachToParent is false, so the parent
    // only supplies layout params.
    val inflater: (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentInformationBinding =
        { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as FeatureAccountExecutionModeFragmentInformationBinding
        }
    Binding.inflaters[FeatureAccountExecutionModeFragmentInformationBinding::class.java] = inflater
    return inflater
}
