/*
 * Serves NowSource timestamps in milliseconds from the injected NowDateFactory.
 */
package app.time.provider

import app.performance.data.NowSource
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis

class TimestampProvider(
    private val nowDateFactory: NowDateFactory,
) : NowSource {

    override suspend fun getTimestamp(): Long = nowDateFactory.millis()
}
