package app.network

import jsonreflect.TypeReference2

/**
 * Empty subclass that fixes TypeReference2's type argument to Any.
 */
internal class PingResponse : TypeReference2<Any>()
