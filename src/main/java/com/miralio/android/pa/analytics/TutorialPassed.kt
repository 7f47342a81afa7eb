/*
 * User property tutorial_passed, recording the flag as the text true or false.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class TutorialPassed(passed: Boolean) :
    UserProperty(name = "tutorial_passed", value = passed.toString().lowercase())
