/*
 * Singleton event named "demo_welcome_pa_clicked"; no attributes are attached.
 */
package com.miralio.android.pa.analytics

object DemoOpenPaClicked : Event("demo_welcome_pa_clicked")
