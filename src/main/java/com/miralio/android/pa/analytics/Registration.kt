/*
 * Analytics origin singleton whose id is the string registration.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Registration : Origin(id = "registration")
