/*
 * Reads the agent string stored in the key-value store under the fixed "agent" key, as a nullable
 * String.
 */
package app.agent

import app.location.store.KeyValueStore

class AgentPreferences(private val storage: KeyValueStore) {
    fun getAgent(): String? = storage.getObject(String::class.java, KEY) as String?

    private companion object {
        private const val KEY = "agent"
    }

}
