/*
 * Serializable wrapper around a single Platform, used as Account2's platform field.
 */
package app.model2

import com.miralio.android.pa.domain.model.Platform
import java.io.Serializable

data class Enabled(
    val platform: Platform
) : Serializable
