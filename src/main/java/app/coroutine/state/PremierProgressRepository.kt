package app.coroutine.state

import app.location.store.KeyValueStore
import app.multi.MultiTypeHolder
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository for fetching premier progress.
 *
 * @property api API for the premier progress service.
 * @property premierProgressMapper Mapper for converting API models to domain models.
 * @property storage Progress storage.
 */
class PremierProgressRepository(
    val api: PremierProgressApi,
    val premierProgressMapper: MultiTypeHolder,
    val storage: KeyValueStore,
) {

    /**
     * Fetches progress details from the server and maps them.
     * Returns null if the request or the mapping fails.
     */
    suspend fun fetchProgress(): PremierProgressData? = try {
        // The mapper runs inside the try, so a conversion exception is caught exactly like a
        // failed request and also yields null.
        api.getProgress()
            .let(premierProgressMapper::convertToModel)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
