package app.symbols

import reflect.TypeReference2

/**
 * Subclassed so the Any type argument stays recoverable; SymbolLoader passes its type when reading
 * the unsubscribe response.
 */
class TypeCapture : TypeReference2<Any>()
