/*
 * Open base for rateus_clicked events that carry the given answer string.
 */
package com.miralio.android.pa.analytics

open class RateMeAnswerEvent(answer: String) : Event("rateus_clicked", mapOf("answer" to answer))
