package extension

import reflect.TypeReference2

/**
 * Has no members; it only binds TypeReference2 to Any.
 */
class ExtraA : TypeReference2<Any>()
