/*
 * Singleton event "invalid_email_code" with no attributes, sharing one instance.
 */
package com.miralio.android.pa.analytics

object InvalidEmailCodeEvent : Event("invalid_email_code")
