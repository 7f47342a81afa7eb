/*
 * Pairs a list of texts with a resource label for a select field.
 */
package calculator

import app.theme5.ResourceText
import app.theme5.TextList

data class SelectFieldState(
        val text: TextList,
        val label: ResourceText
)
