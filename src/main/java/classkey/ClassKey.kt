/*
 * Wraps a Kotlin class as an equality key whose string form is its JVM class name.
 */
package classkey

import kotlin.reflect.KClass

data class ClassKey(
    val klass: KClass<*>
) {
    override fun toString(): String {
        return klass.java.name
    }
}
