package extension

import reflect.TypeReference2

/**
 * Memberless subclass fixing the TypeReference2 type argument as Any.
 */
class ExtraB : TypeReference2<Any>()
