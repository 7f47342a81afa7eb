/*
 * Singleton FeedbackAnswerEvent whose answer attribute is the fixed string "no".
 */
package com.miralio.android.pa.analytics

object FeedbackAnswerNoEvent : FeedbackAnswerEvent("no")
