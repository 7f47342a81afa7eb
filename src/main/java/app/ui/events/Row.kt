/*
 * Holds a row of views with its measured width and height.
 */
package app.ui.events

import android.view.View

data class Row(
    val children: ArrayList<View> = ArrayList(),
    var width: Int = 0,
    var height: Int = 0
)
