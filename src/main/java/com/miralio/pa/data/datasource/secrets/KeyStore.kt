/*
 * Abstracts key access: named stored keys, keys derived from a passcode and salt, keys built from
 * raw bytes, and deletion.
 */
package com.miralio.pa.data.datasource.secrets

import java.security.Key

interface KeyStore {
    fun getKey(name: String, requireBiometrics: Boolean): Key
    fun getPassKey(passcode: String, salt: ByteArray): Key
    fun getPassKey(bytes: ByteArray): Key
    fun deleteKey(name: String)
    fun deleteAll()
}
