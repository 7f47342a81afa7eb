/*
 * Contract for turning a string into an MD5 or SHA-256 digest string.
 */
package com.miralio.commons.hash.api

interface HashFactory {
    fun md5(data: String): String
    fun sha256(data: String): String
}
