/*
 * Holds an optional labeled error message and prints it compactly.
 */
package app.error3

import app.reflect.AppUiUtils
import app.theme5.Labeled

data class ErrorState(
    val message: Labeled?
) : AppUiUtils(0) {

    override fun toString(): String = "Error(message=$message)"
}
