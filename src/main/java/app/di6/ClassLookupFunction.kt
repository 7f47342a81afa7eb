/*
 * Routes calls by kind: kinds 0 and 1 turn an Int identifier into a resolved class through the
 * injector's node and component, and any other kind runs the injector's event processors over a
 * ProtoEvent.
 */
package app.di6

import app.util.getSpanAt
import app.buffer.resolveClass
import app.sentry.hooks.EventProcessors
import proto.builder.ProtoEvent
import s1.applyProcessors
import x02.ClassFactory
import xz1.ClassSource
import xz1.SelectionInfo

class ClassLookupFunction(
    val owner: ApplicationConfig,
    val kind: Int,
) : Function1<Any, Any?> {
    /**
     * Each branch casts p1 and the injector members, so an argument of the wrong type for the kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            val identifier = p1 as Int
            val node = owner.injector.node as ClassFactory
            val node2 = owner.injector.component as Action
            val spanAt = getSpanAt(node, identifier)

            if (spanAt.isLocal) node2.resolve(spanAt)
            else resolveClass(node2.classSource as ClassSource, spanAt)
        }
        1 -> {
            val identifier = p1 as Int
            val node = owner.injector.node as ClassFactory
            val spanAt = getSpanAt(node, identifier)

            // Kind 1 yields null for local spans and for any result that isn't a SelectionInfo.
            if (spanAt.isLocal) null
            else {
                val node2 = owner.injector.component as Action
                val resolvedClass = resolveClass(node2.classSource as ClassSource, spanAt)
                if (resolvedClass is SelectionInfo) resolvedClass as SelectionInfo
                else null
            }
        }
        else -> applyProcessors(p1 as ProtoEvent, owner.injector.store as EventProcessors)
    }
}
