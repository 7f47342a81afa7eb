package app.profile.repo

import account5.LegalDocuments
import account5.Profile
import app.callback.Awaitable
import app.common.events.ProfileManager
import velvedex.Listener
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.optional.Optional

class ProfileCache(
 profileManager: ProfileManager,
 repository: ProfileRepository
) : Awaitable, Listener<Profile> {
	/**
	 * The outer null means not loaded yet; a loaded Optional may still wrap a null result, and
	 * that result is cached too.
	 */
	@Volatile private var cachedResult: Optional<LegalDocuments?>? = null
	private val repository: Awaitable = repository
	private val mutex = Mutex()

	init {
		profileManager.addListener(this)
	}

	/**
	 * A new profile clears the cache, so the next call loads for that user.
	 */
	override fun accept(profile: Profile) { cachedResult = null }

	override fun complete() {
		cachedResult = null
	}

	override suspend fun await(): LegalDocuments? {
		return loadProfile().value
	}

	// Loads once under the mutex; later calls get the cached result until complete() clears it.
	private suspend fun loadProfile() : Optional<LegalDocuments?> {
		// Read without the lock on the fast path.
		cachedResult?.let { return it }
		return mutex.withLock {
			// Checked again under the lock so callers that queued behind the first load reuse its
			// result.
			cachedResult?.let { return it }
			val result : Optional<LegalDocuments?> = Optional(repository.await())
			cachedResult = result
			return@withLock result
		}
	}
}
