/*
 * Declares a singleton event named removed_passcode that has no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object PasscodeRemoved : Event("removed_passcode")
