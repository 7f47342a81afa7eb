/*
 * Names a result, holds its optional value and an info-click callback.
 */
package calculator

import app.theme5.Labeled
import app.theme5.ResourceText

data class ResultState(
        val name: ResourceText,
        val value: Labeled?,
        val onInfoClick: (() -> Unit)
)
