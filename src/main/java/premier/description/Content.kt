/*
 * Tier state that carries a ready label to display.
 */
package premier.description

import app.theme5.Labeled

internal data class Content(
    val text: Labeled
) : TierState
