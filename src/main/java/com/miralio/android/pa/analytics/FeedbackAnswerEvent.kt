/*
 * Open base for "leavefeedback_clicked"; the answer string goes under the answer attribute.
 */
package com.miralio.android.pa.analytics

open class FeedbackAnswerEvent(answer: String): Event(
    "leavefeedback_clicked",
    mapOf("answer" to answer))
