/*
 * Applies a theme mode app-wide by passing a UiModeManager night mode to setApplicationNightMode.
 * DARK, LIGHT and AUTO map to the platform's YES, NO and AUTO constants.
 */
package app.theme2

import android.app.UiModeManager
import app.theme.ThemeMode
import themesettings.ThemeSetter

class UiModeThemeSetter(val uiModeManager: UiModeManager) : ThemeSetter {

    override fun applyTheme(theme: ThemeMode) {
        uiModeManager.setApplicationNightMode(
            when (theme) {
                ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
                ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                ThemeMode.AUTO -> UiModeManager.MODE_NIGHT_AUTO
                ThemeMode.SYSTEM -> -1
            },
        )
    }
}
