/*
 * Resolves font requests to typeface holders, applying a weight offset from settings and memoizing
 * results in a map held by the cache field. resolve builds a TypefaceRequest and hands it to
 * loadTypeface, which checks the map under the cache lock, runs the loader outside the lock, and
 * then stores the result under the lock again.
 */
package font

import kotlinx.coroutines.CoroutineScope
import androidx.collection.z_2
import app.dialog.action.LambdaDispatcher
import app.presentation.helpers.UiHelpers
import app.ui.compat.DispatchingFunction
import com.google.android.gms.internal.measurement.i3_2
import coroutines.CoroutineContext4
import dispatch.LoadDispatcher
import kotlin.coroutines.g_2
import unnamed.MultiRoleWrapper
import util.MathUtils

class TypefaceLoader(
    val scope: UiHelpers,
    val settings: FontWeightInterceptor
) : Keyed {
    val cache: i3_2 = CacheDefaults.defaultLock
    val mutex = ErrorHandlerHolder()

    init {
        // The created scope is not kept.
        CoroutineScope(ErrorHandlerHolder.handler + LoadDispatcher.context + g_2.d + CoroutineContext4(null))
    }

    val memo = MultiRoleWrapper(21)

    init {
        LambdaDispatcher(18, this)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadTypeface(request: TypefaceRequest): TypefaceHolder {
        val loader = DispatchingFunction(12, this, request)
        // The lock is held only for the lookup, so a slow load does not block other lookups, but
        // two threads may load the same request at the same time.
        synchronized(cache.e) {
            val results = cache.f as z_2<TypefaceRequest, TypefaceHolder>
            val cached = results.get(request)
            if (cached != null) {
                // An entry is returned from the map only if it is marked cacheable.
                if (cached.cacheable) {
                    return cached
                }
                // Entries that may not be cached are dropped and loaded again
                results.remove(request)
            }
        }
        val result: TypefaceHolder
        try {
            // The loader runs without the lock held.
            result = loader.invoke(DispatchingFunction(13, cache, request)) as TypefaceHolder
        } catch (e: Exception) {
            // Any loader exception reaches callers wrapped in an IllegalStateException.
            throw IllegalStateException("Could not load font", e)
        }
        synchronized(cache.e) {
            val results = cache.f as z_2<TypefaceRequest, TypefaceHolder>
            // Checking for an existing entry keeps whichever result was stored first when another
            // thread finished first, and a result that is not cacheable is returned but never
            // stored.
            if (results.get(request) == null && result.cacheable) {
                results.put(request, result)
            }
        }
        return result
    }

    fun resolve(
        fontFamily: FontFamilies,
        weight: FontWeight,
        style: Int,
        synthesis: Int
    ): TypefaceHolder {
        val adjustment = settings.fontWeightAdjustment
        // Both 0 and Int.MAX_VALUE mean no offset and leave the original instance in place;
        // otherwise, for example, weight 400 with offset 300 becomes a new FontWeight(700).
        val adjustedWeight = if (adjustment == 0 || adjustment == Int.MAX_VALUE) weight else {
            FontWeight(MathUtils.clamp(weight.weight + adjustment, 1, 1000))
        }
        return loadTypeface(
            TypefaceRequest(
                fontFamily = fontFamily,
                fontWeight = adjustedWeight,
                fontStyle = style,
                fontSynthesis = synthesis,
                resourceLoaderCacheKey = null
            )
        )
    }
}
