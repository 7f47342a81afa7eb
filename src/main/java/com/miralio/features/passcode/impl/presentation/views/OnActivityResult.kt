package com.miralio.features.passcode.impl.presentation.views

import com.miralio.features.passcode.api.presentation.models.PasscodeResult

/**
 * PasscodeActivity sends RESULT_CANCELED for null and RESULT_OK with extras otherwise.
 */
fun interface OnActivityResult {
    /**
     * Return null if not passed
     */
    fun onResult(params: PasscodeResult?)
}
