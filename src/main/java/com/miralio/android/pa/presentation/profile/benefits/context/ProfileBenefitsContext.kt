/*
 * Refresh context for the benefits screen, scoped to the profile, adding nothing to its base
 * class.
 */
package com.miralio.android.pa.presentation.profile.benefits.context

import com.miralio.core.di.ProfileScope
import com.miralio.core.presentation.BaseViewRefreshContext
import javax.inject.Inject

@ProfileScope
class ProfileBenefitsContext @Inject constructor() : BaseViewRefreshContext()
