package app.session2

import reflection.TypeReference2

/**
 * Subclassing keeps the Any type argument in the generic superclass signature.
 */
class ObjectTypeToken : TypeReference2<Any>()
