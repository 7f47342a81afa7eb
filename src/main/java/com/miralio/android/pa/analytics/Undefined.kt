/*
 * Analytics origin singleton whose id is the literal string undefined.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Undefined : Origin(id = "undefined")
