/*
 * Holds a group title, and the string constructor wraps plain text as a constant.
 */
package group

import app.theme5.Labeled
import app.theme5.TextConstant

data class Group(val title: Labeled) {
    constructor(value: String) : this(TextConstant(value))
}
