/*
 * Turns each chat navigation request into an intent opened through the chat-qualified router. Each
 * request has its own string key, and the intent is built inside the lambda from the object the
 * router passes in.
 */
package com.miralio.features.chat.impl.presentation.routers

import com.miralio.core.utils.createAppSystemSettingsIntent
import com.miralio.core.utils.createBrowserIntent
import com.miralio.core.utils.createEmailIntent
import com.miralio.features.chat.impl.di.Chat
import com.miralio.navigation.api.Router
import javax.inject.Inject

internal class ChatRouterImpl @Inject constructor(
  @Chat
  private val router: Router,
) : ChatRouter {

  override fun openEmail(email: String) = router.openIntent(
    "CHAT_EMAIL"
  ) {
    it.createEmailIntent(email)
  }

  override fun openSettings() = router.openIntent(
    "APP_SYSTEM_SETTINGS"
  ) {
    it.createAppSystemSettingsIntent()
  }

  override fun openUrl(url: String) = router.openIntent(
    "CHAT_URL"
  ) {
    it.createBrowserIntent(url)
  }

}
