/*
 * Fixed RateMeAnswerEvent instance whose answer value is no.
 */
package com.miralio.android.pa.analytics

object RateMeAnswerNoEvent : RateMeAnswerEvent("no")
