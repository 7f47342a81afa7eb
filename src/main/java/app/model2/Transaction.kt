/*
 * Display-ready record of one transaction: an id and a Date alongside preformatted text fields, an
 * optional icon and optional badges. It is not Parcelable itself, though its icon and badges are.
 */
package app.model2

import java.util.Date

data class Transaction(
    val id: String,
    val time: Date,
    val icon: ResourceImage?,
    val nameText: String,
    val amountText: String,
    val fromText: String,
    val toText: String,
    val timeText: String,
    val commentText: String,
    val iconBadge: IconBadge?,
    val titleBadge: TextBadge?,
) {

    override fun toString(): String =
        "ExdTransaction(id=$id, time=$time, icon=$icon, nameText=$nameText, amountText=$amountText, " +
            "fromText=$fromText, toText=$toText, timeText=$timeText, commentText=$commentText, " +
            "iconBadge=$iconBadge, titleBadge=$titleBadge)"

}
