/*
 * Pairs a displayable ResourceText label with the AlertType it names.
 */
package app.pricealert.model2

import app.pricealert.model.AlertType
import app.theme5.ResourceText

data class TypeModel(
    val name: ResourceText,
    val type: AlertType
)
