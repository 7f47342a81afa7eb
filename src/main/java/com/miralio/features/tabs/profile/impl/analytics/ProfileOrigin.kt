/*
 * Single shared Origin whose id is the string profile.
 */
package com.miralio.features.tabs.profile.impl.analytics

import com.miralio.commons.analytics.api.Origin

object ProfileOrigin : Origin(id = "profile")
