/*
 * Reads the saved theme preference from the bridge adapter's preferences storage and turns it into
 * a ThemeMode, falling back to following the device.
 */
package themesettings

import app.webmessage.BridgeAdapter
import storage.prefs.PreferencesStorageWrapper
import theme.ThemeMode

class ThemeReader(
    private val themeRepository: BridgeAdapter
) {
    suspend fun getTheme(): ThemeMode {
        val value = (themeRepository.target as PreferencesStorageWrapper).storage.getString("THEME_SWITCHER_THEME_KEY", null).orEmpty()
        // Matching is exact and case-sensitive, so a stored "Dark" hits no branch and ends up as
        // DEVICE.
        val modeFromStringValue = when (value) {
            "dark" -> ThemeMode.DARK
            "light" -> ThemeMode.LIGHT
            "device" -> ThemeMode.DEVICE
            else -> ThemeMode.UNKNOWN
        }
        // An unset or unrecognised value follows the device theme.
        return if (modeFromStringValue == ThemeMode.UNKNOWN) ThemeMode.DEVICE else modeFromStringValue
    }
}
