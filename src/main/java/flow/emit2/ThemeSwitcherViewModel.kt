/*
 * Holds the theme switcher's state for a screen. unknownFlow holds the current theme and starts as
 * UNKNOWN. Light, dark and device flows are each collected from it into their own state flow on
 * the default dispatcher. Once those flows exist, init starts a job on the IO dispatcher.
 * applyTheme hands each change to ThemeSwitcherCoroutine, which saves the theme before it updates
 * unknownFlow.
 */
package flow.emit2

import androidx.lifecycle.viewModelScope
import app.leverage.tag.LeverageRouter
import app.base3.LifecycleDisposables
import app.flow.ThemeSetter
import app.flow13.CoroutineDispatchers
import app.flow5.FlowProvider
import app.compose.lambdas2.KindedSuspendLambda
import app.lifecycle3.ThemeSwitcherOptions
import app.presentation.hmr.ThemeSwitcherFlowBusImpl
import app.theme5.ThemeMode
import dispatching.CoroutineDispatchersImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import themesettings.ThemeReader
import themesettings.ThemeRepositoryHolder

class ThemeSwitcherViewModel(
    val options: ThemeSwitcherOptions,
    val dispatchers: CoroutineDispatchers,
    val themeSwitcher: ThemeSetter,
    val getSelectedThemeUseCase: ThemeReader,
    val saveSelectedThemeUseCase: ThemeRepositoryHolder,
    val router: LeverageRouter,
    themeSwitcherFlowBusImpl: ThemeSwitcherFlowBusImpl,
) : LifecycleDisposables() {

    /**
     * Only ThemeSwitcherCoroutine writes this flow in the code shown, and it does so after saving;
     * no theme is known until then.
     */
    val unknownFlow: MutableStateFlow<ThemeMode> =
        MutableStateFlow<ThemeMode>(ThemeMode.UNKNOWN)

    /**
     * These initializers run in declaration order during construction, so each collector is
     * launched before init runs.
     */
    val lightFlow: MutableStateFlow<Any?> =
        this.createThemeFlow(unknownFlow, ThemeMode.LIGHT)
    val darkFlow: MutableStateFlow<Any?> =
        this.createThemeFlow(unknownFlow, ThemeMode.DARK)
    val deviceFlow: MutableStateFlow<Any?> =
        this.createThemeFlow(unknownFlow, ThemeMode.DEVICE)

    /**
     * The job runs on IO and receives this view model, so it can read the flows above.
     */
    init {
        viewModelScope.launch(
            (dispatchers as CoroutineDispatchersImpl).ioDispatcher(),
            block = KindedSuspendLambda(this, null, 12)
        )
    }

    /**
     * Collects the per-theme flow derived from [unknownFlow] into a new state flow.
     */
    private fun createThemeFlow(
        unknownFlow: MutableStateFlow<ThemeMode>,
        themeMode: ThemeMode
    ): MutableStateFlow<Any?> {
        val source = FlowProvider(9, unknownFlow, themeMode)
        // Collectors see null until the launched job first emits into target.
        val target = MutableStateFlow<Any?>(null)
        viewModelScope.launch(
            (dispatchers as CoroutineDispatchersImpl).defaultDispatcher(),
            block = KindedSuspendLambda(source, target, null, 13)
        )
        // Returned at once; values arrive later from the job launched on the default dispatcher.
        return target
    }

    /**
     * Returns without waiting, because the switch runs later in viewModelScope in mode 1, the full
     * switch path.
     */
    fun applyTheme(theme: ThemeMode) {
        viewModelScope.launch(
            (dispatchers as CoroutineDispatchersImpl).defaultDispatcher(),
            block = ThemeSwitcherCoroutine(this, theme, 1)
        )
    }
}
