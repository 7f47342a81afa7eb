/*
 * One outgoing request text with optional extra string pairs, empty by default.
 */
package com.miralio.terminal.data

data class Request(val text: String, val extra: Map<String, String> = emptyMap())
