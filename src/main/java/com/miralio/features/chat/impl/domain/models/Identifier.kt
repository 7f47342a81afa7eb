/*
 * Wraps a String in an inline value class, giving ids their own type.
 */
package com.miralio.features.chat.impl.domain.models

@JvmInline
value class Identifier(val value: String)
