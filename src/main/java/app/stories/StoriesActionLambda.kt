/*
 * Dispatches a stories event to one of three handlers chosen by the fixed index given at
 * construction, each working through the shared StoriesViewModel.
 */
package app.stories

import androidx.lifecycle.viewModelScope
import app.config.MfpEvent
import kotlinx.coroutines.launch

class StoriesActionLambda(
    private val index: Int,
    private val storiesViewModel: StoriesViewModel
) {
    suspend operator fun invoke(storiesMfpEvent: MfpEvent) {
        when (index) {
            0 -> {
                val webFeatureName = storiesMfpEvent.payload
                // Index 0: runs on the default dispatcher in the view model scope, so the work is
                // cancelled with the view model; invoke returns without waiting. The possibly null
                // class name goes to the action router with the payload.
                storiesViewModel.viewModelScope.launch(storiesViewModel.dispatchers.provideDefaultDispatcher()) {
                    val className = webFeatureName.getClassNameOrNull()
                    storiesViewModel
                        .actionRouter
                        .invoke(className, webFeatureName)
                }
            }

            1 -> {
                val featureName = storiesMfpEvent.payload
                // Index 1: adds the view model's error handler, runs on the IO dispatcher and
                // builds a widget from the payload.
                storiesViewModel.viewModelScope.launch(
                    storiesViewModel.errorHandler + storiesViewModel.dispatchers.provideIoDispatcher()
                ) {
                    val extractClassOrNull = featureName.getClassNameOrNull()
                    storiesViewModel
                        .mfpWidgetFactory
                        .create()
                        .createWidget(
                            extractClassOrNull,
                            featureName,
                        )
                }
            }

            else -> {
                val payloadJson = AppUtils.parseJsonObject(storiesMfpEvent.payload)
                // Any other index: the payload is parsed as JSON and the router closes unless it
                // has a "show" key, so {"show":true} keeps the screen open.
                if (!payloadJson.json.has("show")) {
                    storiesViewModel.router.closeRouter()
                }
            }
        }


    }
}
