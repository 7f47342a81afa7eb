/*
 * Single shared instance of the partner_link_shared event, built from a name only.
 */
package com.miralio.features.tabs.profile.impl.analytics

import com.miralio.commons.analytics.api.Event

object PartnerLinkShared : Event("partner_link_shared")
