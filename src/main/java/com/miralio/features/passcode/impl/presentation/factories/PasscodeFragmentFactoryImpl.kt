/*
 * Implements the public PasscodeFragmentFactory contract by delegating to PasscodeFragment.create,
 * so callers outside this module see only the base Fragment type.
 */
package com.miralio.features.passcode.impl.presentation.factories

import androidx.fragment.app.Fragment

import com.miralio.features.passcode.api.presentation.factories.PasscodeFragmentFactory
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import com.miralio.navigation.api.result.ResultKey

internal class PasscodeFragmentFactoryImpl : PasscodeFragmentFactory {
	/**
	 * Scenario and result key are forwarded unchanged, and a new fragment is built on every call.
	 */
	override fun create(
		scenario: Scenario,
		resultKey: ResultKey,
	): Fragment = PasscodeFragment.create(scenario, resultKey)
}
