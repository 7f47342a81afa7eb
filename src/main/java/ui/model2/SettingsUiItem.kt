/*
 * Pairs a string-resource title and a checked flag with a Kotlin class.
 */
package ui.model2

import androidx.annotation.StringRes
import kotlin.reflect.KClass

data class SettingsUiItem(
    @field:StringRes val titleRes: Int,
    val checked: Boolean,
    val clazz: KClass<*>
)
