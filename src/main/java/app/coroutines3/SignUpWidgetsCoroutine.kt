/*
 * Serves as a coroutine body that manages the sign-up screen's widgets on the shared
 * SignUpViewModel. With onClear set, it destroys every widget view and empties the list. Otherwise
 * it appends two widgets, configured with "sign_up" and "verificator", each bound to the view
 * model's viewModelScope. Nothing stops repeated non-clear runs from adding further pairs, so two
 * such runs leave four widgets.
 */
package app.coroutines3

import androidx.lifecycle.viewModelScope
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.Widget
import app.flow.emit3.MfpWidget
import kotlinx.coroutines.CoroutineScope

class SignUpWidgetsCoroutine(
    private val viewModel: SignUpViewModel,
    private val onClear: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (onClear) {
                // Every list element must be an MfpWidget, or this cast throws. Views are
                // destroyed before the list is cleared so no widget is dropped while its view is
                // still live.
                mfpWidgets.forEach {
                    (it as MfpWidget).view.destroy()
                }
                mfpWidgets.clear()
            } else {
                mfpWidgets.add(
                    mfpWidgetFactory.createWidget(
                        SdkConfig(
                            viewModelScope,
                            InitConfig(
                                getInitConfigData("sign_up")
                            )
                        )
                    )
                )
                mfpWidgets.add(
                    mfpWidgetFactory.createWidget(
                        SdkConfig(
                            viewModelScope,
                            InitConfig(
                                getInitConfigData("verificator")
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds a one-entry JSON object from the given key and "id" and wraps it as the Widget
     * config.
     */
    private fun getInitConfigData(key: String): Widget {
        val builder = JsonBuilder()
        builder.putValue(key, "id")
        return Widget(builder.build())
    }
}
