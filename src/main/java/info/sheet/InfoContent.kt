/*
 * Parcelable value holding two Labeled texts plus an optional icon id and an optional label;
 * @Parcelize generates the parceling code.
 */
package info.sheet

import android.os.Parcelable
import app.theme5.Labeled
import kotlinx.parcelize.Parcelize

@Parcelize
class InfoContent(
    val title: Labeled,
    val description: Labeled,
    val iconRes: Int?,
    val label: String?
) : Parcelable
