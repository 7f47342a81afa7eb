package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

// tutorial_closed
object TutorialClosed : Event("tutorial_closed")
