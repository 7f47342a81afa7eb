package com.miralio.android.pa.analytics.cymenex

import com.miralio.commons.analytics.api.Origin

class CymeNexPushOrigin : Origin("push")
