/*
 * Navigation actions the chat screen can request: email, settings and browser.
 */
package com.miralio.features.chat.impl.presentation.routers

interface ChatRouter {
  fun openEmail(email: String)
  fun openSettings()
  fun openUrl(url: String)
}
