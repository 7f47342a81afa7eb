/*
 * An ExdEffect carrying transfer limits plus an isFirstTime flag for the transfer flow.
 */
package app.exd.state

import com.miralio.features.exd.api.domain.models.ExdLimits

internal data class OpenTransfer(val limits: ExdLimits, val isFirstTime: Boolean) : ExdEffect
