/*
 * Supplies the delegate that draws the Divider entries of a List<Diffable>. Its holder wraps an
 * empty, full-width View, and binding sets that view's height, background color and margins from
 * the Divider at the position.
 */
package com.miralio.core.widget.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutHeight
import com.miralio.android.uikit.utils.setMargins
import com.miralio.core.utils.resolveColorAttribute

fun DividerAdapter(): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return View(parent.context)
            .apply {
                // Height starts at 0 and is set on bind; MarginLayoutParams gives the view margin
                // fields for bindHolder to fill.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
            }
            .let { TypedViewHolder(it) }
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is Divider
    }

    override fun bindHolder(
        holder: RecyclerView.ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as TypedViewHolder<*>).view.apply {
            // The cast holds because this delegate is chosen only for positions where supports
            // found a Divider.
            with(data[position] as Divider) {
                layoutHeight = dpToPx(height)
                setBackgroundColor(color.resolveColorAttribute(context))
                setMargins(marginStart, marginTop, marginEnd, marginBottom)
            }
        }
    }
}
