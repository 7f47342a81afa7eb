package com.miralio.features.cymenex.presentation.summary.help.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.FragmentStopOutSummaryHelpBinding
import app.base3.MapViewModelFactory
import help.LinkClickHandler
import helplinks.HelpLinksViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.AppNavigator
import registry.BindingRegistry

/**
 * The inflater is built once per binding class and shared through BindingRegistry, so later
 * fragment instances skip the reflective method lookup.
 */
class VellaToHelpFragment : DaggerViewBindingFragment<FragmentStopOutSummaryHelpBinding>(
    run {
        // Reuses the cached inflater of this binding or creates one that calls its static inflate method reflectively
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[FragmentStopOutSummaryHelpBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentStopOutSummaryHelpBinding
        } else {
            // getMethod throws NoSuchMethodException if the binding has no static "a" taking
            // (LayoutInflater, ViewGroup, boolean).
            val inflateMethod = FragmentStopOutSummaryHelpBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Always passes false, so the inflated root is never attached to the container here.
            val inflater = { layoutInflater: LayoutInflater, container: ViewGroup? ->
                inflateMethod.invoke(null, layoutInflater, container, false) as FragmentStopOutSummaryHelpBinding
            }
            inflaters[FragmentStopOutSummaryHelpBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    private val viewModel: HelpLinksViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().root) {
            // requireContext throws if the fragment is detached when the email link is tapped.
            onEmailClick = { navigator.openEmail(requireContext(), it) }
            onLinkClick = LinkClickHandler { _, url -> navigator.openBrowser(url) }
            val linksState = viewModel.linksState
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collects only while the view is at least STARTED and stops with the view
                // lifecycle, so setModel never reaches a destroyed view.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    linksState.collect { setModel(it) }
                }
            }
        }
    }
}
