package com.miralio.android.pa.analytics

import com.miralio.analytics.api.UserProperty

/**
 * The flag is sent as the text "true" or "false".
 */
class TutorialPassed(passed: Boolean) :
    UserProperty(name = "tutorial_passed", value = passed.toString().lowercase())
