/*
 * Help-screen view model that checks its config when it is created and exposes links state, which
 * starts from a default VellaToHelpUiModel.
 */
package app.help

import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.core2.DelegatingHolder
import app.navigation13.ScreenFactory
import kotlinx.coroutines.flow.MutableStateFlow
import cymenex.VellaToHelpUiModel

internal class CymeNexHelpViewModel(
    config: DelegatingHolder,
    private val analytics: EventSink,
) : LifecycleDisposables() {

    init {
        // Fails fast when the configured delegate is not a ScreenFactory.
        config.delegate as ScreenFactory
    }

    /**
     * Public and mutable, so holders can both read and replace the state.
     */
    val linksState = MutableStateFlow(VellaToHelpUiModel())
}
