/*
 * Open base for "enjoyapp_clicked"; the answer string goes under the answer attribute.
 */
package com.miralio.android.pa.analytics

open class EnjoyAnswerEvent(answer: String): Event(
    "enjoyapp_clicked",
    mapOf("answer" to answer)
)
