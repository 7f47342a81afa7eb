/*
 * Runs a theme change as a suspend lambda whose mode picks one of two steps. Mode 0 only writes
 * the theme id into preferences. Any other mode skips a theme that is already current, then runs a
 * mode 0 copy on the IO dispatcher to save it. Next it publishes the theme to unknownFlow, applies
 * it on the main thread, and sends a ThemeResult under the options' result key.
 */
package flow.emit2

import app.tasks.TimedAction
import app.theme5.ThemeMode
import dispatching.CoroutineDispatchersImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import results.ThemeResult
import storage.prefs.PreferencesStorageWrapper

/**
 * Mode 0 stores the selected theme; any other mode switches to it.
 */
class ThemeSwitcherCoroutine(
    private val viewModel: ThemeSwitcherViewModel,
    private val theme: ThemeMode,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The cast requires the repository's storage to be a PreferencesStorageWrapper, or
            // this throws.
            0 -> (viewModel.saveSelectedThemeUseCase.repository.storage as PreferencesStorageWrapper)
                .preferences.putString("THEME_SWITCHER_THEME_KEY", theme.id)
            else -> {
                val dispatchers = viewModel.dispatchers
                val unknownFlow = viewModel.unknownFlow
                // Equal themes end here, so repeating the current theme saves, emits and sends
                // nothing.
                if (unknownFlow.value == theme) {
                    return
                }
                // The theme is saved first, then published and applied on the main thread.
                withContext(
                    (dispatchers as CoroutineDispatchersImpl).ioDispatcher(),
                    ThemeSwitcherCoroutine(viewModel, theme, 0)
                )
                // The new value reaches unknownFlow only after the save has returned.
                unknownFlow.value = theme
                withContext(Dispatchers.Main, TimedAction(viewModel, theme, null, 22))
                val options = viewModel.options
                // The result goes out only after the main-thread step has finished.
                viewModel.router.resultBus.send(options.resultKey, ThemeResult(theme))
            }
        }
    }
}
