/*
 * Fragment-scoped context whose refresh flow and view status the partner view model drives for its
 * screen.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner

import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.BaseViewRefreshContext
import javax.inject.Inject

@FragmentScope
class PartnerContext @Inject constructor() : BaseViewRefreshContext()
