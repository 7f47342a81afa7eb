/*
 * Holds a numbered action with string parameters. Each accessor reads one parameter by position
 * and throws if that index is missing.
 */
package chartweb.bridge.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.miralio.features.chartweb.impl.bridge.models.JsMessage")
internal data class JsMessage(
    val id: Int,
    val action: String,
    val params: List<String>,
) {
    /**
     * This is true only for "true" in any letter case; any other text gives false.
     */
    fun firstAsBoolean(): Boolean = params[0].toBoolean()

    fun firstAsIntOrNull(): Int? {
        return params[0].toIntOrNull()
    }

    /**
     * Non-numeric text throws NumberFormatException, whereas doubleAt returns null.
     */
    fun intAt(index: Int): Int = params[index].toInt()

    fun longAt(index: Int): Long = params[index].toLong()

    fun doubleAt(index: Int): Double? = params[index].toDoubleOrNull()

    fun stringAt(index: Int): String = params[index]
}
