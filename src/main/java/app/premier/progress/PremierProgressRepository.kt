/*
 * Fetches the premier progress from PremierProgressApi and converts it through the mapper,
 * returning the model field of the conversion result.
 */
package app.premier.progress

import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi
import app.premier.domain.ProgressRepository
import java.text.SimpleDateFormat
import java.util.Locale

class PremierProgressRepository(
    private val premierProgressApi: PremierProgressApi,
    private val premierProgressMapper: app.multi.MultiTypeHolder,
    private val callbackApi: CallbackApi
) : ProgressRepository {

    companion object {
        /**
         * Locale.ROOT keeps this minute-precision pattern independent of the device locale.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT)
    }

    suspend fun fetchProgress(): PremierProgressResponse {
        val progress = premierProgressApi.getProgress()
        return premierProgressMapper.convertToModel(progress).model
    }

}
