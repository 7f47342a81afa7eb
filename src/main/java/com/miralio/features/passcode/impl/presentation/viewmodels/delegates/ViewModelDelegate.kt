/*
 * Declares what a passcode view model delegate exposes: nullable flows of view actions, code
 * state, passcode results and error text, a boolean loader flow, a fixed view style, and one event
 * method.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels.delegates

import com.miralio.core.utils.Text
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import kotlinx.coroutines.flow.Flow

internal interface ViewModelDelegate {
    val actions: Flow<ViewAction?>
    val codeState: Flow<CodeState?>
    val onActivityResult: Flow<PasscodeResult?>
    val viewStyle: ViewStyle
    val isLoaderVisible: Flow<Boolean>
    val error: Flow<Text?>

    /**
     * The single entry point for view events; it returns nothing.
     */
    fun onEvent(event: ViewEvent)
}
