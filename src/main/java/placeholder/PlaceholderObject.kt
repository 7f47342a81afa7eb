package placeholder

import types.GenericTypeHolder

/**
 * Fixes the type argument of GenericTypeHolder to Any.
 */
class PlaceholderObject : GenericTypeHolder<Any>()
