/*
 * Builds the passcode screen fragment for a scenario, plus the key its result is delivered under.
 */
package com.miralio.features.passcode.api.presentation.factories

import androidx.fragment.app.Fragment
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.navigation.api.result.ResultKey

interface PasscodeFragmentFactory {

    fun create(scenario: Scenario, resultKey: ResultKey): Fragment

}
