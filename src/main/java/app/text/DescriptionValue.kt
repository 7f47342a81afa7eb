/*
 * Wraps a description string and returns it unchanged as its text.
 */
package app.text

import app.reflect.AppUiUtils

class DescriptionValue(
    val value: String
): AppUiUtils(0) {

    override fun text(): String = value
}
