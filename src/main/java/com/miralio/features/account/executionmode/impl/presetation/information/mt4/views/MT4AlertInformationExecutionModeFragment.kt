/*
 * Shows the MT4 alert variant of the execution-mode information screen, following the same pattern
 * as the default screen. A reflectively found inflate method is wrapped once and cached per
 * binding class. After the view is created, onViewCreated adds an insets listener on Android Q or
 * higher and forces creation of the tooltip-tracking view model. It then sets the toolbar icon
 * from the injected entry point and attaches the toolbar click handler. This screen wires no link
 * click, only the navigation icon.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.mt4.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import executionmode.ExecutionModeMt4InformationBinding
import com.miralio.android.pa.R
import com.miralio.commons.ui.viewbinding.DaggerViewBindingFragment
import app.feature.flags.EdgeToEdgeUtils
import entrypoints.NavEntryPoint
import javax.inject.Inject
import mt4informationlambdas.Mt4InformationLambda
import mt4lambdas.Mt4BindingInflaterLambda
import mt4viewmodel.Mt4AlertTooltipTracker
import app.bridge2.TaskAdapter
import viewbindings.BindingRegistry
import app.base3.MapViewModelFactory

// Reuses the cached binding inflater or builds one around the binding's static inflate method.
@Suppress("UNCHECKED_CAST")
private fun mt4InformationBindingInflater(): (LayoutInflater, ViewGroup?) -> ExecutionModeMt4InformationBinding {
    // The lookup and store use the MT4 binding class as the key, so this entry stays separate from
    // other bindings' inflaters.
    val inflaters = BindingRegistry.inflaters
    val cached = inflaters[ExecutionModeMt4InformationBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> ExecutionModeMt4InformationBinding
    }
    // The method must be a public inflate taking LayoutInflater, ViewGroup and a primitive
    // boolean, or NoSuchMethodException is thrown.
    val method = ExecutionModeMt4InformationBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val bindingInflater = Mt4BindingInflaterLambda(9, method)
    inflaters[ExecutionModeMt4InformationBinding::class.java] = bindingInflater
    return bindingInflater
}

/**
 * The constructor argument is evaluated for each instance, and the reflective lookup happens only
 * when the registry has no entry.
 */
internal class MT4AlertInformationExecutionModeFragment : DaggerViewBindingFragment<ExecutionModeMt4InformationBinding>(

    mt4InformationBindingInflater()
) {

    @Inject
    lateinit var entryPoint: NavEntryPoint

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * This is lazy and uses viewModelFactory, so it is valid only after injection has run.
     */
    private val viewModel: Mt4AlertTooltipTracker by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = binding.root
        // The listener is attached to the binding root only on Android Q or higher.
        if (EdgeToEdgeUtils.isAndroidQOrHigher) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, TaskAdapter(2, this))
        }

        // Creates the view model together with the screen.
        viewModel

        // The X icon is shown only for CLOSE, and any other entry point shows a back chevron.
        binding.toolbarView.setNavigationIcon(
            when (entryPoint) {
                NavEntryPoint.CLOSE -> R.drawable.uikit_icon_x
                else -> R.drawable.uikit_icon_chevron_left
            }
        )
        binding.toolbarView.setNavigationIconClickListener(Mt4InformationLambda(this, 0))
    }
}
