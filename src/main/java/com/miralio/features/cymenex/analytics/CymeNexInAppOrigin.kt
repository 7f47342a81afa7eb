package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * When passed to VellaToViewedEvent, this id is sent as source.
 */
class CymeNexInAppOrigin : Origin("inapp_red_notification")
