/*
 * Shows a bottom-sheet dialog for an instruments list whose view model is shared with the parent
 * fragment. A picked instrument arrives through selectInstrument, goes to the nearest enclosing
 * fragment or activity that accepts it, and then the dialog closes. onViewCreated sets up
 * edge-to-edge insets and lets an enclosing DialogBehavior decide whether to hide the drag handle.
 * It also switches the empty-favorites layout from the view model's visible flow while the view is
 * at least started.
 */
package com.miralio.watchlist.presentation.instruments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bindings.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import databinding.DialogInstrumentsBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.core.utils.launchAndCollectIn
import androidx.lifecycle.Lifecycle
import insets.ContainerInsetsListener
import com.miralio.terminal.connection.model.Instrument
import instrumentsmodel.InstrumentsViewModel
import javax.inject.Inject
import app.navigation11.NavigationFactories
import selection.InstrumentSelectionListener
import app.base3.MapViewModelFactory
import views.setGone
import views.setVisibleOrGone

class InstrumentsDialog :
    DaggerViewBindingBottomSheetFragment<DialogInstrumentsBinding>(
        // one reflective inflater per binding class, created on first use and cached
        BindingInflaters.cache.getOrPut(DialogInstrumentsBinding::class.java) {
            /**
             * inflate is the binding's static method, so invoke gets null as its receiver, and
             * passing false keeps the inflated view from being attached to the parent.
             */
            val inflate = DialogInstrumentsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val bindingInflater = { inflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, inflater, parent, false) as DialogInstrumentsBinding
            }
            bindingInflater
        } as (LayoutInflater, ViewGroup?) -> DialogInstrumentsBinding
    ),
    InstrumentSelectionListener {
    @Inject
    lateinit var mapViewModelFactory: MapViewModelFactory
    @Inject
    lateinit var navigationFactories: NavigationFactories

    // Scoped to the parent fragment, so the dialog reads the same view model instance as its
    // parent; the first access throws when there is no parent fragment, and the injected factory
    // must already be set by then.
    private val viewModel: InstrumentsViewModel by viewModels(
            ownerProducer = { requireParentFragment() },
            factoryProducer = { mapViewModelFactory }
    )

    override fun selectInstrument(instrument: Instrument, tab: String) {
        // The search starts at the parent rather than at this dialog, because the dialog is itself
        // an InstrumentSelectionListener and would otherwise call back into itself.
        val listenerOwner: Any? = generateSequence(this.parentFragment) { it.parentFragment }
                .firstOrNull { it is InstrumentSelectionListener }
                ?: activity as? InstrumentSelectionListener
        val instrumentSelectionListener = listenerOwner as? InstrumentSelectionListener
        instrumentSelectionListener?.selectInstrument(instrument, tab)
        // The dialog is dismissed even when no listener was found.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container = requireDialog().findViewById<View>(R.id.container)!!
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(container, ContainerInsetsListener())
        }
        // This search starts at the fragment itself, and the first DialogBehavior found answers.
        // The activity is asked only when no fragment in the chain qualifies, and when neither
        // exists the handle stays visible.
        val handleVisible = generateSequence<Fragment>(this) { it.parentFragment }
                                    .firstOrNull { it is DialogBehavior }
                                    ?.let { it as DialogBehavior }
                                    ?.applyToFragment(this)
                            ?: (activity as? DialogBehavior)?.applyToFragment(this)
                            ?: false
        if (handleVisible) {
            requireBinding().handleView.setGone()
        }

        // Hidden first so nothing shows before the first emission; after that it is visible only
        // while the flow emits true and the view model is in favorites mode.
        requireBinding().emptyFavoritesLayout.setGone()
        viewModel.visibleFlow.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            requireBinding().emptyFavoritesLayout.setVisibleOrGone(it && viewModel.isInFavoritesMode)
        }
        requireBinding().button.setOnClickListener { viewModel.navigateUpAllTheWay() }
    }
}
