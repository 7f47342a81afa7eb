package app.coroutines.handlers

import dx1.a_2

/**
 * Naming Map<String, Any> in the superclass keeps that type argument in class metadata, which
 * erasure would otherwise drop.
 */
class MapTypeToken : a_2<Map<String, Any>>()
