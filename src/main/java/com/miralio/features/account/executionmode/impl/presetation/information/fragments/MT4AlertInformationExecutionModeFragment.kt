/*
 * Shows the MT4 alert execution-mode information screen, whose only interaction is the toolbar
 * back icon, which calls the injected router. The base class receives a binding inflater at
 * construction, which is built by reflection and cached per binding class in Binding.inflaters.
 * Both lateinit fields must be injected before onViewCreated, since it reads the router and
 * creates the view model.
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
import com.miralio.features.account.executionmode.impl.databinding.FeatureAccountExecutionModeFragmentMt4InformationBinding
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.MT4AlertInformationExecutionModeViewModel
import javax.inject.Inject

class MT4AlertInformationExecutionModeFragment :
    DaggerViewBindingFragment<FeatureAccountExecutionModeFragmentMt4InformationBinding>
        (mt4InformationInflater()) {

    @Inject
    internal lateinit var router: MT4AlertInformationExecutionModeRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: MT4AlertInformationExecutionModeViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy delegate creates the view model now, through viewModelFactory, rather
        // than on some later first use.
        viewModel
        binding.toolbarView.setNavigationIconClickListener { router.back() }
    }
}

// Looks up the cached reflective inflater for the binding class, creating and caching it on first use.
private fun mt4InformationInflater(): (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentMt4InformationBinding {
    val bindingClass = FeatureAccountExecutionModeFragmentMt4InformationBinding::class.java
    // A cache hit skips the reflective method lookup below.
    val cached = Binding.inflaters[bindingClass]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentMt4InformationBinding
    }
    // Resolves the static inflate(LayoutInflater, ViewGroup, boolean) method and throws
    // NoSuchMethodException if the binding class lacks it.
    val method = bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflater: (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentMt4InformationBinding =
        { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as FeatureAccountExecutionModeFragmentMt4InformationBinding
        }
    // Stores the lambda so later calls for this binding class return it directly.
    Binding.inflaters[bindingClass] = inflater
    return inflater
}
