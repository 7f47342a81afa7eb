/*
 * Display data for the status popup. The image may be absent, and imageBadge is a drawable
 * resource id.
 */
package exd.loyalty.popup

import androidx.annotation.DrawableRes
import app.model2.ResourceImage
import app.theme5.ResourceText

data class SeldeRioStatusPopupModel(
    val image: ResourceImage?,
    @DrawableRes val imageBadge: Int,
    val title: ResourceText,
    val description: ResourceText,
    val buttonText: ResourceText,
)
