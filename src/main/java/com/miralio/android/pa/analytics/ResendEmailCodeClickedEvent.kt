/*
 * Singleton Event built only from the name resend_email_code_clicked.
 */
package com.miralio.android.pa.analytics

object ResendEmailCodeClickedEvent : Event("resend_email_code_clicked")
