/*
 * Extension value holding a flag and a list, exposing its companion descriptor as its type and
 * comparing by value over both fields.
 */
package kotlin.metadata.jvm.internal

import java.util.ArrayList

class JvmTypeExtension : i02.g_2 {

    companion object {

        val c = i02.d_2(JvmTypeExtension::class)

    }

    override val type get() = c

    var a = false

    val b = ArrayList<Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal.
        if (other?.javaClass != javaClass) return false

        other as JvmTypeExtension

        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
