/*
 * Groups a color value and a thickness value, both typed DatabaseCallback, into a data class with
 * value equality.
 */
package app.ui2

import app.db.sqlite.DatabaseCallback

data class DividerStyle(
    val color: DatabaseCallback,
    val thickness: DatabaseCallback
)
