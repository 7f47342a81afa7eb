/*
 * A singleton Origin built with the name "registration", usable wherever an Origin is expected.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.commons.analytics.api.Origin

internal object Registration : Origin("registration")
