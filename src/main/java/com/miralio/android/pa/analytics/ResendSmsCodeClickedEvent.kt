/*
 * Singleton Event built only from the name resend_sms_code_clicked.
 */
package com.miralio.android.pa.analytics

object ResendSmsCodeClickedEvent : Event("resend_sms_code_clicked")
