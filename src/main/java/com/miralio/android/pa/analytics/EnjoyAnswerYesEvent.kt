/*
 * Singleton EnjoyAnswerEvent whose answer attribute is the fixed string "yes".
 */
package com.miralio.android.pa.analytics

object EnjoyAnswerYesEvent : EnjoyAnswerEvent("yes")
