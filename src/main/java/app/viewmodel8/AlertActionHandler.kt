package app.viewmodel8

import org.json.JSONObject

/**
 * Handles EXD landing page actions.
 */
class AlertActionHandler(
    private val data: String,
    private val viewModel: ExdLandingViewModel,
    private val caseIndex: Int,
) {

    suspend fun handle() {
        when (caseIndex) {
            // CTA payload: reacts to the "action" value
            0 -> {
                // Any action other than "continue" or "learn_more" is ignored.
                val action = JSONObject(data).getString("action")
                if (action == "continue") {
                    viewModel.router.second.navigator().close()
                } else if (action == "learn_more") {
                    viewModel.summaryController.openLearnMore()
                }
            }

            // Redirect payload: opens "url", falling back to "action"
            else -> {
                val jsonObject = JSONObject(data)
                // The "url" value wins over "action"; when both are missing or empty the handler returns
                // without opening anything.
                val url = jsonObject.optString("url").takeIf { it.isNotEmpty() }
                    ?: jsonObject.optString("action").takeIf { it.isNotEmpty() }
                    ?: return
                viewModel.openUrl(url)
            }
        }
    }
}
