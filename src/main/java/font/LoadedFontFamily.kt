/*
 * A font family backed by an already loaded typeface object, equal to another exactly when their
 * typeface objects are equal, with the hash following that same value.
 */
package font

import app.webkit.adapter.ComponentBridge

class LoadedFontFamily(val typeface: ComponentBridge) : FontFamilies() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoadedFontFamily && typeface == other.typeface
    }

    override fun hashCode(): Int {
        return typeface.hashCode()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
