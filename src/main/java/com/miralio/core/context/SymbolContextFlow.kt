/*
 * Holds a String in a ValueContextFlow; create seeds it with a default that may be null.
 */
package com.miralio.core.context

import com.miralio.core.utils.ValueContextFlow

class SymbolContextFlow : ValueContextFlow<String>() {
    companion object {
        fun create(def: String?) = SymbolContextFlow().apply { setValue(def) }
    }
}
