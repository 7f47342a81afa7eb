package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Push : Origin(id = "push")
