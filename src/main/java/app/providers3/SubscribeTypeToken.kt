package app.providers3

import typetoken.TypeReference

/**
 * The subscribe response is parsed as Any, and its content is never read.
 */
class SubscribeTypeToken : TypeReference<Any>()
