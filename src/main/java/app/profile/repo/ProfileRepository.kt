/*
 * Builds legal documents for the current profile by pairing the backend's documents with the
 * profile's trader and partner. It returns null when there is no profile or either party is
 * missing.
 */
package app.profile.repo

import account5.LegalDocuments
import app.callback.Awaitable
import app.common.events.ProfileManager
import app.common.profile.valueOrNull
import app.equity.BackendApi
import kotlinx.coroutines.rx3.await

class ProfileRepository(
  private val profileManager: ProfileManager,
  private val api: BackendApi
)  : Awaitable {

	override suspend fun await(): LegalDocuments? {
		// Profiles without both parties are filtered out here, so the !! on 247 cannot throw.
		val profile = profileManager.valueOrNull?.takeIf {
			 it.legalEntity.trader != null && it.legalEntity.partner != null
		}

		val (trader, partner) = if (profile != null) {
			val legalEntity = profile.legalEntity
			Pair(legalEntity.trader!!, legalEntity.partner!!)
		} else {
			 null
		} ?: return null

		return api
			.legalDocuments()
			.map { documents -> LegalDocuments(documents, trader, partner) }
			.await()
	}
}
