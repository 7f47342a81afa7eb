/*
 * Shows the default execution-mode information screen as a view-binding fragment. Its binding
 * inflater is looked up reflectively once and then cached in a shared registry. Once the view
 * exists, onViewCreated sets up window insets on newer Android versions and creates the view
 * model. It then chooses the toolbar icon from the injected entry point and wires the toolbar and
 * link clicks. Injection must complete before onViewCreated, because it reads both injected
 * fields.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.defaults.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import executionmode.ExecutionModeInformationBinding
import app.pdfviewer2.ClickHandler
import com.miralio.android.pa.R
import com.miralio.commons.ui.viewbinding.DaggerViewBindingFragment
import app.feature.flags.EdgeToEdgeUtils
import entrypoints.NavEntryPoint
import inflaterlambdas.BindingInflaterLambda
import executionmode.lambdas.InformationExecutionModeLambda
import app.ui.tooltip.ExecutionTypeTooltipTracker
import app.util2.TaggedHandler
import javax.inject.Inject
import viewbindings.BindingRegistry
import app.base3.MapViewModelFactory

// Reuses the cached binding inflater or builds one around the binding's static inflate method.
@Suppress("UNCHECKED_CAST")
private fun informationBindingInflater(): (LayoutInflater, ViewGroup?) -> ExecutionModeInformationBinding {
    // The registry is keyed by binding class, so each binding type gets its own entry.
    val inflaters = BindingRegistry.inflaters
    val cached = inflaters[ExecutionModeInformationBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> ExecutionModeInformationBinding
    }
    // getMethod needs a public inflate with exactly these parameter types, and javaPrimitiveType
    // selects primitive boolean rather than java.lang.Boolean; if no such method exists it throws
    // NoSuchMethodException.
    val method = ExecutionModeInformationBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val bindingInflater = BindingInflaterLambda(20, method)
    // Storing the inflater lets later calls skip reflection while the registry keeps the entry.
    inflaters[ExecutionModeInformationBinding::class.java] = bindingInflater
    return bindingInflater
}

/**
 * The inflater is fetched each time a fragment instance is constructed, so after the first call it
 * comes from the cache.
 */
internal class InformationExecutionModeFragment : DaggerViewBindingFragment<ExecutionModeInformationBinding>(informationBindingInflater()) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var entryPoint: NavEntryPoint

    /**
     * The view model is created lazily on first access through the injected factory, so it must
     * not be read before injection.
     */
    private val viewModel: ExecutionTypeTooltipTracker by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var rootView = binding.root
        // Below Android Q no insets listener is installed, and the root keeps default insets
        // handling.
        if (EdgeToEdgeUtils.isAndroidQOrHigher) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, TaggedHandler(18, this))
        }

        // Creates the view model together with the screen.
        viewModel

        // Only the CLOSE entry point gets the X icon, and every other entry point gets a back
        // chevron.
        binding.toolbarView.setNavigationIcon(
            when (entryPoint) {
                NavEntryPoint.CLOSE -> R.drawable.uikit_icon_x
                else -> R.drawable.uikit_icon_chevron_left
            }
        )
        binding.toolbarView.setNavigationIconClickListener(InformationExecutionModeLambda(this, 1))
        binding.linkView.setOnClickListener(ClickHandler(1, this))
    }
}
