/*
 * Shared help_center_opened event whose origin attribute is always help/profile.
 */
package com.miralio.features.tabs.profile.impl.analytics

object HelpCenterOpenedFromProfile : HelpCenterOpened("help/profile")
