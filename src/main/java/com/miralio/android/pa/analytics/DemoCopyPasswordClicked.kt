/*
 * Singleton event named "demo_password_copied", which differs from its class name; no attributes.
 */
package com.miralio.android.pa.analytics

object DemoCopyPasswordClicked : Event("demo_password_copied")
