/*
 * Keeps the wrapped repository's legal document in memory and clears it whenever the profile
 * listener reports a profile change. The first call fetches under a mutex. Later calls return the
 * stored value until onProfileIn or onProfileOut resets it, and that includes an empty Optional
 * when the wrapped repository returned null.
 */
package com.miralio.pa.data.repository.document

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachingLegalDocumentRepository(
    profileManager: ProfileManager,
    private val repository: LegalDocumentRepository
) : LegalDocumentRepository, ProfileManager.ProfileListener {
    private val mutex = Mutex()

    @Volatile
    private var cachedDocument: Optional<LegalDocument>? = null

    init {
        profileManager.addProfileListener(this)
    }

    private suspend fun fetchCachedDocument(): Optional<LegalDocument> {
        // The lock-free read is the fast path. The second check inside the lock stops callers that
        // were queued on it from fetching again.
        return cachedDocument ?: mutex.withLock {
            cachedDocument ?: run {
                Optional.ofNullable<LegalDocument>(repository.getLegalDocument()).also {
                    cachedDocument = it
                }
            }
        }
    }

    override suspend fun getLegalDocument(): LegalDocument? {
        return fetchCachedDocument().getOrNull()
    }

    override fun onProfileIn(profile: Profile) {
        cachedDocument = null
    }

    override fun onProfileOut() {
        cachedDocument = null
    }
}
