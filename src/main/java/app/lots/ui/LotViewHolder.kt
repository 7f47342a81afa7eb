/*
 * Holds a lot row's binding and the flag loader used while binding, and keeps the click router
 * typed as a Function1. The binding's root must be a ConstraintLayout, or construction fails with
 * a cast error.
 */
package app.lots.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ActionRouter
import app.premier.binding.OpenOrderListItemBinding
import app.wrapper.ObjectDelegate

class LotViewHolder(
    onLotClicked: ActionRouter,
    val flagLoader: ObjectDelegate,
    val binding: OpenOrderListItemBinding,
) : RecyclerView.ViewHolder(binding.rootGroup as ConstraintLayout) {
    val onLotClicked: Function1<*, *> = onLotClicked
}
