/*
 * Feature tag whose container id defaults to the sign-up flow's fragment container.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.routers

import com.miralio.features.auth.signup.impl.R
import com.miralio.navigation.api.FeatureTag

internal data class FeatureTagImpl(
    override val containerId: Int = R.id.fragment_sign_up_flow_container,
) : FeatureTag
