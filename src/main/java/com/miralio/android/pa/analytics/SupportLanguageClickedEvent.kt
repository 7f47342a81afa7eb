/*
 * Singleton Event built only from the name support_language_clicked.
 */
package com.miralio.android.pa.analytics

object SupportLanguageClickedEvent : Event("support_language_clicked")
