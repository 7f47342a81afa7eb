/*
 * Holds a view and exposes it under its static type T.
 */
package com.miralio.core.widget.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TypedViewHolder<out T : View>(view: T) : RecyclerView.ViewHolder(view) {

    val view: T = view
}
