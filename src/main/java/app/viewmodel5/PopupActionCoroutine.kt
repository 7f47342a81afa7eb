/*
 * Handles one widget event payload for PopupViewModel. onPopup closes the popup through the view
 * model's router. onRedirect opens the support chat screen when the action is support. Each call
 * parses the JSON again, and malformed JSON throws JSONException.
 */
package app.viewmodel5

import app.compose5.UiHelpers
import app.coroutines5.TaggedCallbackAdapter
import org.json.JSONObject

class PopupActionCoroutine(
    private val json: String,
    private val viewModel: PopupViewModel
) {
    // Closes the popup unless the event asks to keep it shown
    suspend fun onPopup() {
        val writer = JSONObject(json)
        // optBoolean yields false when show is missing, so an event without that key also closes
        // the popup.
        if (!writer.optBoolean("show")) {
            viewModel.router.navigator.close()
        }
    }

    suspend fun onRedirect() {
        val action = JSONObject(json).optString("action")
        // Any other action, including a missing one, matches no branch and does nothing.
        when (action) {
            "support" -> {
                val router = viewModel.router
                val supportScreenKey = UiHelpers.transitionYName("SUPPORT_CHAT")
                router.navigator.addFragment(supportScreenKey, TaggedCallbackAdapter(8, router))
            }
        }
    }
}
