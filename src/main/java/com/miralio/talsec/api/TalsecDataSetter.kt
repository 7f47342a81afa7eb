/*
 * Stores a user id with Talsec through a suspending call.
 */
package com.miralio.talsec.api

interface TalsecDataSetter {
    suspend fun setUserId(id: String)
}
