/*
 * Adapts a Java Class as a class-type element that has no annotations and returns that Class as
 * its type.
 */
package app.descriptors

import app.structure.ClassTypeElement
import java.lang.reflect.Type

class ReflectClassType(private val reflectType: Class<*>) : ReflectType(), ClassTypeElement {
    override val annotations: Collection<Any> = emptyList()

    override fun getReflectType(): Type {
        return reflectType
    }
}
