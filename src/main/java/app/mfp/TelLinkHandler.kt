/*
 * Catches tel: links and opens the dialer with that number instead of loading the link.
 */
package app.mfp

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intents.startActivitySafely
import app.web.UrlInterceptor

class TelLinkHandler(val context: Context) : UrlInterceptor {

  override fun handleUrl(url: String): Boolean {
    if (url.startsWith("tel:")) {
      context.startActivitySafely(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse(url)
      })
      return true
    }
    // Any other URL returns false and is left unhandled here.
    return false
  }
}
