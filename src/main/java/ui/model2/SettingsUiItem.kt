package ui.model2

import androidx.annotation.StringRes
import app.reflect.KClassRef

/**
 * One settings toggle: a string resource title, its checked state and a class reference.
 */
data class SettingsUiItem(
    @field:StringRes val titleRes: Int,
    val checked: Boolean,
    val clazz: KClassRef<*>
)
