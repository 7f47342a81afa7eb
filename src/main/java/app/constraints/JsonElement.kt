/*
 * Base type whose equality and hash delegate to a parser object that each instance creates empty.
 */
package app.constraints

import androidx.constraintlayout.core.parser.CLObject

abstract class JsonElement {
    /**
     * A new empty object per instance, so equality depends on how the parser object compares.
     */
    val reader = CLObject(CharArray(0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is JsonElement) && reader == other.reader
    }

    override fun hashCode(): Int {
        return reader.hashCode()
    }
}
