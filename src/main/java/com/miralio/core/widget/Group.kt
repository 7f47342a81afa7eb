/*
 * A group heading held as Text; a plain string is wrapped in Text.Value.
 */
package com.miralio.core.widget

import com.miralio.core.utils.Text

data class Group(val title: Text) {
    constructor(value: String) : this(Text.Value(value))
}
