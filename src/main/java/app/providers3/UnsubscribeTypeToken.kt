package app.providers3

import typetoken.TypeReference

/**
 * The unsubscribe response is parsed as Any, and its content is never read.
 */
class UnsubscribeTypeToken : TypeReference<Any>()
