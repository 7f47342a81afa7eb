/*
 * Hands out one more domain from a generated sequence on each call, keeping a running count and
 * the sequence's identity in a key-value store. Each fetch takes count+1 elements, throws
 * NoSuchElementException if the sequence runs short, stores the new identity and count, and
 * returns the last domain's value.
 */
package app.data.request

import domains.DomainSequenceFactory
import app.location.store.KeyValueStore

class GeneratedDomainsStore(
    private val keyValueStore: KeyValueStore,
    private val domainSequenceFactory: DomainSequenceFactory
) {
    suspend fun fetchDomains(): String {
        val domainSequence = domainSequenceFactory.create()

        // A sequence with another identity starts counting from scratch
        val storedDomainsId = keyValueStore.getString(KEY_DOMAINS_IDENTITY, null)
        // With no stored identity, the stored count is kept.
        if (storedDomainsId != null && storedDomainsId != domainSequence.id) {
            keyValueStore.remove(KEY_GENERATED_DOMAINS)
        }

        val generatedDomains = keyValueStore.getInt(KEY_GENERATED_DOMAINS, 0)

        val newGeneratedDomainsCount = generatedDomains + 1
        // With a stored count of 2, this takes three domains and the third one is returned.
        val domains = domainSequence.take(newGeneratedDomainsCount).toList()
        val savedDomains = if (domains.size == newGeneratedDomainsCount) {
            domains
        } else {
            throw NoSuchElementException()
        }

        keyValueStore.putString(KEY_DOMAINS_IDENTITY, domainSequence.id)
        keyValueStore.putInt(savedDomains.size, KEY_GENERATED_DOMAINS)

        return savedDomains.last().value
    }

    private companion object {
        private const val KEY_GENERATED_DOMAINS = "com.miralio.commons.network.generatedDomains"
        private const val KEY_DOMAINS_IDENTITY = "com.miralio.commons.network.domainsIdentity"
    }
}
