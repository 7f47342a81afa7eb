/*
 * Holds a Context chosen at construction and uses it either to wire up a component graph or to
 * convert a dimension resource to pixels. Mode 3 stores the application context when it can be
 * read, other modes store the given context, and the no-argument constructor leaves the field
 * null. build must run only after a context is set.
 */
package app.credentials

import android.content.Context
import app.ui.DimensionUtils
import app.util.Fallbacks
import app.views.ViewHelpers

class ContextHolder {
    @JvmField
    var context: Context? = null

    constructor(context: Context, mode: Int) {
        when (mode) {
            1 -> this.context = context
            3 -> {
                // Prefer the application context, falling back to the given one
                val applicationContext = runCatching { context.applicationContext!! }
                this.context = Fallbacks.orDefault(ViewHelpers.valueOrNull(applicationContext), context) as Context
            }
            else -> this.context = context
        }
    }

    /**
     * Reads the context once and throws IllegalStateException if it is null, then fills the
     * component in dependency order. component.i is assigned before it is read back through the
     * casts below, and component.j before its own cast, so moving those assignments later would
     * break the casts.
     */
    fun build(): hq1.j {
        val context = this.context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = hq1.j()
        component.e = jq1.a_2.a(hq1.m_2.a)
        val contextInstance = iq1.d_2(1, context)
        component.i = contextInstance
        val contextFactory = iq1.d_2(0, contextInstance)
        component.f = jq1.a_2.a(iq1.f_2(contextInstance, contextFactory, 0))
        val contextProvider = component.i as iq1.d_2
        component.j = oq1.e_2(contextProvider, 1)
        val storeProvider = jq1.a_2.a(oq1.e_2(contextProvider, 0))
        val storeFactory = component.j as oq1.e_2
        // This one sharedStoreProvider reference is passed into several argument slots below, so
        // all of those consumers receive the same object.
        val sharedStoreProvider = jq1.a_2.a(iq1.f_2(storeFactory, storeProvider, 1))
        component.g = sharedStoreProvider
        val configFactory = hq1.n_2(1)
        val contextSource = component.i as iq1.d_2
        val workScheduler = hq1.u_2(contextSource, sharedStoreProvider, configFactory, 1)
        val executorProvider = component.e as uy1.a_2
        val registryProvider = component.f as uy1.a_2
        val defaultScheduler = mq1.b_2(
            executorProvider,
            registryProvider,
            workScheduler,
            sharedStoreProvider,
            sharedStoreProvider
        )
        val uploader = nq1.h_2(
            contextSource,
            registryProvider,
            sharedStoreProvider,
            workScheduler,
            executorProvider,
            sharedStoreProvider,
            sharedStoreProvider
        )
        val initializer = nq1.i_2(executorProvider, sharedStoreProvider, workScheduler, sharedStoreProvider)
        component.h = jq1.a_2.a(hq1.u_2(defaultScheduler, uploader, initializer, 0))
        return component
    }

    /**
     * Passes the held context as is, which is still null if the no-argument constructor was used
     * and nothing was assigned since.
     */
    fun getDimensionPx(androidResId: Int): Float {
        return DimensionUtils.toPx(androidResId, context)
    }

    /**
     * Leaves context null; it must be assigned before build is called, or build throws.
     */
    constructor()
}
