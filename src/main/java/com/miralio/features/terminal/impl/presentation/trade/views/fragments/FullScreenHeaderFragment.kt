/*
 * Shows the full-screen trading header: an account child screen, an orders badge and, in portrait
 * only, a minimize button that finishes the activity. The constructor argument gets the binding
 * inflater from the shared BindingRegistry map, building and caching a reflective one on first
 * use. onViewCreated wires every view to flows of the activity-scoped InstrumentViewModel, so the
 * state is shared with other fragments of the same activity.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import com.miralio.card.api.AccountCardFragmentFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.TerminalHeaderFullscreenBinding
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import fragments.addChildFragmentIfAbsent
import inflaters.BindingRegistry
import javax.inject.Inject
import shapes.buttonShape
import app.theme5.isPortraitFragment
import utils.rippleDrawable
import app.buffers.InstrumentViewModel
import views.colorFromAttr
import views.gone
import views.setVisible

internal class FullScreenHeaderFragment : DaggerViewBindingFragment<TerminalHeaderFullscreenBinding>(
    // Inflaters are cached per binding class; the inflate method is looked up reflectively once.
    run {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[TerminalHeaderFullscreenBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TerminalHeaderFullscreenBinding
        } else {
            // getMethod throws NoSuchMethodException if the binding has no static
            // inflate(LayoutInflater, ViewGroup, boolean); Boolean::class.java is the primitive
            // boolean class, so it matches that signature.
            val inflate = TerminalHeaderFullscreenBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TerminalHeaderFullscreenBinding
            }
            inflaters[TerminalHeaderFullscreenBinding::class.java] = inflater
            inflater
        }
    }
) {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Scoping to the activity hands every fragment of that activity the same view model instance.
    private val viewModel: InstrumentViewModel by viewModels(::requireActivity) { this.viewModelFactory }

    @Inject
    lateinit var navigator: AccountCardFragmentFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted value is ignored: each emission of restrictedState opens the
        // restricted-closing dialog.
        this.collectLatestInScope(this.viewModel.restrictedState) { this.navigator.openRestrictedClosingDialog() }

        // Adds the account screen to the accountFragment container only when nothing is there yet,
        // so view recreation does not stack copies.
        this.addChildFragmentIfAbsent(R.id.accountFragment, null) { this.navigator.accountScreen() }

        // Hidden first so no badge shows before orderState emits; a count of 3 shows it, 0 keeps
        // it hidden.
        this.binding.ordersCount.gone()
        this.collectWhenStarted(this.viewModel.orderState) { this.binding.ordersCount.setVisible(it.count > 0) }

        val minimizeButton = this.binding.minimizeButton

        // In landscape the button is hidden and minimizeButtonVisible is never collected, so
        // nothing can make it visible again.
        if (isPortraitFragment(this)) {
            minimizeButton.background = rippleDrawable(
                minimizeButton.colorFromAttr(R.attr.color_neutral_states_ripple_secondary),
                minimizeButton.buttonShape(false),
                minimizeButton.buttonShape(true),
            )
            // Safe-call on activity, so a click after detachment does nothing.
            minimizeButton.setOnClickListener { this.activity?.finish() }
            this.collectLatestInScope(this.viewModel.minimizeButtonVisible, minimizeButton::setVisible)
        } else {
            minimizeButton.gone()
        }
    }
}
