package group

import app.theme5.Label
import app.theme5.TextConstant

data class Group(val title: Label) {
    /**
     * Wraps a plain string as a TextConstant label.
     */
    constructor(value: String) : this(TextConstant(value))
}
