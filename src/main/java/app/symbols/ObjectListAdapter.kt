package app.symbols

import reflect.TypeReference2

/**
 * Subclassed so the Any type argument stays in this class's generic superclass signature.
 */
class ObjectListAdapter : TypeReference2<Any>()
