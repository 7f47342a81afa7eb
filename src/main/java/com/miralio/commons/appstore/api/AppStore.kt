/*
 * Asks whether an app with the given id exists in a store, suspending until answered.
 */
package com.miralio.commons.appstore.api

interface AppStore {
    suspend fun hasApp(id: String): Boolean
}
