/*
 * Gives a themed context whose configuration is forced to night or day mode.
 */
package app.ui.theme

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import com.miralio.android.pa.R

class NightModeContextWrapper(
    context: Context,
    isNightMode: Boolean
) : ContextThemeWrapper(context, R.style.AppTheme) {
    init {
        val configuration = Configuration(context.resources.configuration).apply {
            // Clears only the night bits and then sets YES or NO, so other uiMode bits survive:
            // 0x21 with isNightMode false becomes 0x11.
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or if (isNightMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        }
        applyOverrideConfiguration(configuration)
    }
}
