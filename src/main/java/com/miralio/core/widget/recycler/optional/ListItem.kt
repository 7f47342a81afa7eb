/*
 * Contract for list rows: a string id plus the layout resource that renders the row.
 */
package com.miralio.core.widget.recycler.optional

import androidx.annotation.LayoutRes

interface ListItem {
    val id: String
    @get:LayoutRes
    val layoutId: Int
}
