/*
 * Singleton event generate_password_clicked, built with a name and no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object GeneratePasswordClickedEvent : Event("generate_password_clicked")
