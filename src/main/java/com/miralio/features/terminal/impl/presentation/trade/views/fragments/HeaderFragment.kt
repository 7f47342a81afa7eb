/*
 * Drives the compact trading header from the activity-scoped HeaderMenuViewModel. In portrait,
 * menuItems controls visibility of the whole header root; in every orientation it also controls
 * the handle view. Events from menuEvents are passed to MessagesOverlay, and a downward swipe on
 * the handle opens the account card. The binding inflater comes from the shared registry and is
 * resolved reflectively once per binding class.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import com.miralio.card.api.AccountCardFragmentFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.presentation.trade.models.HeaderState
import app.ui.binding5.TerminalHeaderBinding
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import inflaters.BindingRegistry
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import com.miralio.core.presentation.messages.MessagesOverlay
import app.theme5.isPortraitFragment
import app.buffers.HeaderMenuViewModel
import views.setVisible

internal class HeaderFragment : DaggerViewBindingFragment<TerminalHeaderBinding>(
    // Inflaters are cached per binding class; the inflate method is looked up reflectively once.
    run {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[TerminalHeaderBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TerminalHeaderBinding
        } else {
            // Resolved only when the registry has no entry yet; later instances reuse the cached
            // lambda.
            val inflate = TerminalHeaderBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TerminalHeaderBinding
            }
            inflaters[TerminalHeaderBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Activity-scoped, so menu state and events are shared with other fragments using
    // HeaderMenuViewModel.
    private val viewModel: HeaderMenuViewModel by viewModels(::requireActivity) { this.viewModelFactory }

    @Inject
    lateinit var headerSettings: MessagesOverlay

    @Inject
    lateinit var navigator: AccountCardFragmentFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In landscape the root visibility is never bound and stays as the layout inflated it.
        if (isPortraitFragment(this)) {
            this.collectWhenStarted(this.viewModel.menuItems, this::setHeaderState)
        }

        // Each menu event is shown through the overlay as it arrives.
        this.collectLatestInScope(this.viewModel.menuEvents) { event -> this.headerSettings.show(event) }

        this.binding.handleView.setOnSwipeDown {
            this.navigator.openAccountCardFragment()
        }

        // distinctUntilChanged drops equal consecutive states, so the handle is updated only when
        // the state actually changes.
        this.collectLatestInScope(this.viewModel.menuItems.distinctUntilChanged()) { state -> this.binding.handleView.setVisible(state.isVisible) }
    }

    // Only isVisible is read from the state.
    private fun setHeaderState(state: HeaderState) {
        this.binding.root.setVisible(state.isVisible)
    }
}
