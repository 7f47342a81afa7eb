/*
 * Shows a help screen whose root view is the help widget. The fragment connects that widget's
 * click callbacks to the view model and the router, and feeds the view model's data stream into
 * the widget. The base fragment receives a binding inflater that is built once per binding class
 * and kept in the shared registry, so later instances of this fragment skip the reflective lookup.
 * On each click the view model is told first, then the router navigates. Data collection follows
 * the view lifecycle: it stops below STARTED and is relaunched when the view starts again.
 */
package com.miralio.features.cymenex.presentation.summary.help.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.utils.Binding as BindingRegistry
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToHelpBinding as FragmentStopOutSummaryHelpBinding
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.cymenex.presentation.summary.help.viewmodels.VellaToHelpViewModel as HelpLinksViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VellaToHelpFragment : DaggerViewBindingFragment<FragmentStopOutSummaryHelpBinding>(
    run {
        // Reuses the cached inflater of this binding or creates one that calls its static inflate method reflectively
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[FragmentStopOutSummaryHelpBinding::class.java]
        /**
         * The registry keeps inflaters without their binding type, so this cast is unchecked. It
         * holds only as long as every entry under this class key is put there by this same code.
         */
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentStopOutSummaryHelpBinding
        } else {
            // getMethod throws NoSuchMethodException if the binding has no static "inflate" taking
            // (LayoutInflater, ViewGroup, boolean).
            val inflateMethod = FragmentStopOutSummaryHelpBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static. attachToParent is false because the
            // fragment machinery adds the returned root to the container itself.
            val inflater = { layoutInflater: LayoutInflater, container: ViewGroup? ->
                inflateMethod.invoke(null, layoutInflater, container, false) as FragmentStopOutSummaryHelpBinding
            }
            // Storing the inflater means getMethod runs only once for this class, for as long as
            // the registry keeps the entry.
            inflaters[FragmentStopOutSummaryHelpBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var router: CymeNexRouter

    // The factory lambda runs on first access of viewModel, which happens in onViewCreated after
    // injection has filled factory. The instance is scoped to this fragment and outlives
    // configuration changes.
    private val viewModel: HelpLinksViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().root) {
            // it is the support email that the widget takes from its current model.
            onEmailClick = { viewModel.onEmailClick(); router.openEmailHelp(it) }
            // The tapped link's own text is the title of the page it opens.
            onLinkClick = { link, url -> viewModel.onLinkClick(url); router.openUrl(url, (link as TextView).text.toString()) }
            val linksState = viewModel.data
            val lifecycleOwner = viewLifecycleOwner
            // This scope belongs to the view lifecycle, so the collector is cancelled when the
            // view is destroyed and never outlives it.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    linksState.collect { setModel(it) }
                }
            }
        }
    }
}
