/*
 * Fixed help center event whose origin string is always help/profile.
 */
package com.miralio.android.pa.analytics

object HelpCenterOpenedFromProfile : HelpCenterOpened("help/profile")
