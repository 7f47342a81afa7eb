package com.miralio.features.passcode.impl.presentation.models

/**
 * State of the passcode input indicator.
 *
 * - [Default] — the number of filled code digits.
 * - [Error] — the error state.
 */
interface CodeState {
	/**
	 * A data class, so two states with the same filled count are equal.
	 */
	data class Default(
		/**
		 * Number of filled (entered) code digits to render.
		 */
		val filled: Int,
	) : CodeState

	object Error : CodeState
}
