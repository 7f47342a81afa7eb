/*
 * Substitutes only ThemedRouteApi keys and returns null for any other key. The projection from
 * resolveTheme comes back unchanged unless it is a star projection, which becomes an
 * out-projection of its type.
 */
package dorviza

import app.route.api.ThemedRouteApi
import types.Navigable
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.Variance

class CapturedTypeSubstitution : TypeSubstitution() {
    override fun get(key: Navigable): TypeProjection? {
        val type = key as? ThemedRouteApi ?: return null
        if (type.resolveTheme().isStarProjection()) {
            return TypeProjectionImpl(
                type.resolveTheme().getType(),
                Variance.OUT_VARIANCE
            )
        }
        return type.resolveTheme()
    }
}
