/*
 * Provides a screen whose view binding is built by a reflective inflater cached in a shared
 * registry keyed by binding class. Once the view exists, the screen starts collecting the view
 * model's chart flow.
 */
package com.miralio.instrument.presentation.shortinstrument.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.BindingRegistry
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import coroutines.collectWhenCreated
import databinding.FragmentInstrumentShortBinding
import navigation.InstrumentNavigator
import tracking.CreatePositionScreenTracker
import app.chart.history.QuoteHistoryRepository

class InstrumentShortFragment :
    DaggerViewBindingFragment<FragmentInstrumentShortBinding>(bindingInflater()) {

    lateinit var navigator: InstrumentNavigator
    lateinit var tracker: CreatePositionScreenTracker

    /**
     * Obtained through viewModels with the factory named here, so it is created lazily on first
     * access and scoped to this fragment.
     */
    private val viewModel: QuoteHistoryRepository by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the view exists before any chart state arrives, and each new
        // view sets up its own collection.
        collectWhenCreated(viewModel.chartFlow) { chartState ->
        }
    }
}

// Returns the cached inflater of the binding, creating it from the binding's static inflate method on first use.
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentInstrumentShortBinding {
    val inflaters = BindingRegistry.inflaters
    val cached = inflaters[FragmentInstrumentShortBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentInstrumentShortBinding
    }
    // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) through reflection, and
    // getMethod throws NoSuchMethodException if the binding lacks that signature.
    val method = FragmentInstrumentShortBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static, and false leaves attaching the view to the
    // fragment machinery.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentInstrumentShortBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentInstrumentShortBinding
    }
    // Stored under the binding class so later fragments of this type skip the reflective lookup.
    inflaters[FragmentInstrumentShortBinding::class.java] = inflater
    return inflater
}
