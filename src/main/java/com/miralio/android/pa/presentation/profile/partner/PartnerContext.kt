/*
 * Fragment-scoped refresh context whose refresh flow and view state PartnerViewModel drives.
 */
package com.miralio.android.pa.presentation.profile.partner

import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.BaseViewRefreshContext
import javax.inject.Inject

@FragmentScope
class PartnerContext @Inject constructor(
) : BaseViewRefreshContext()
