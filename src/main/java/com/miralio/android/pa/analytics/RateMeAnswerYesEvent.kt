/*
 * Fixed RateMeAnswerEvent instance whose answer value is yes.
 */
package com.miralio.android.pa.analytics

object RateMeAnswerYesEvent : RateMeAnswerEvent("yes")
