/*
 * Wraps any view as a RecyclerView holder with no extra state.
 */
package com.miralio.core.widget.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
