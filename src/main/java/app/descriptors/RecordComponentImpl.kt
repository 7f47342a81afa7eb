/*
 * Wraps a record component object and reaches its accessor method and component type only through
 * reflection. Both methods read one shared pair of Method handles in RecordComponentCache, with
 * getType stored first and getAccessor second. Whichever method runs first fills that pair,
 * looking the methods up on the class of its own component.
 */
package app.descriptors

import app.common.ValueHolder
import app.structure.ClassTypeElement
import java.lang.reflect.Member
import java.lang.reflect.Method
import unnamed.RecordComponentCache

class RecordComponentImpl(private val recordComponent: Any) : FormState() {
    override fun getMember(): Member {
        val component = recordComponent
        // The record component's getType/getAccessor methods are looked up once and shared
        var cache = RecordComponentCache.cache
        if (cache == null) {
            val componentClass = component.javaClass
            cache = try {
                ValueHolder(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"), false, 6)
            } catch (e: NoSuchMethodException) {
                // If either lookup fails, both handles are stored as null. Later calls then throw
                // NoSuchMethodError rather than retrying the lookup.
                ValueHolder(null, null, false, 6)
            }
            RecordComponentCache.cache = cache
        }
        val accessorGetter = cache.second as Method?
        val method = if (accessorGetter != null) accessorGetter.invoke(component) as Method else null
        // A missing handle and a null invocation result both end in this error.
        return method
            ?: throw NoSuchMethodError("Can't find `getAccessor` method")
    }

    fun getType(): ClassTypeElement {
        val component = recordComponent
        var cache = RecordComponentCache.cache
        if (cache == null) {
            val componentClass = component.javaClass
            cache = try {
                ValueHolder(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"), false, 6)
            } catch (e: NoSuchMethodException) {
                ValueHolder(null, null, false, 6)
            }
            RecordComponentCache.cache = cache
        }
        // The handle is taken from first, matching the order it was stored in.
        val typeGetter = cache.first as Method?
        val javaClass = (if (typeGetter != null) typeGetter.invoke(component) as Class<*> else null)
            ?: throw NoSuchMethodError("Can't find `getType` method")
        return JavaClassType(javaClass)
    }
}
