/*
 * Parcelable pairing of an action name with its ActionRequest arguments; its toString shows both
 * under an Action label.
 */
package app.notification2

import actions.ActionRequest
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationAction(
        val name: String,
        val arguments: ActionRequest) : Parcelable {

    override fun toString(): String = "Action(name=$name, arguments=$arguments)"
}
