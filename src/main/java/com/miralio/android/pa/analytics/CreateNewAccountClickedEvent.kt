/*
 * Singleton event "create_new_account_clicked" with no attributes, sharing one instance.
 */
package com.miralio.android.pa.analytics

object CreateNewAccountClickedEvent : Event("create_new_account_clicked")
