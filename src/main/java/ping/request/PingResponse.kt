package ping.request

import types.TypeReference

/**
 * Subclassing captures the type argument Any, so the response stays untyped.
 */
class PingResponse : TypeReference<Any>()
