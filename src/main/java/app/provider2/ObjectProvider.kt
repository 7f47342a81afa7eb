package app.provider2

import types.TypeReference2

/**
 * The subclass fixes Any as the type argument of TypeReference2.
 */
class ObjectProvider : TypeReference2<Any>()
