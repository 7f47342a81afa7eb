/*
 * Asks the view model's experiment manager to save the feature-availability experiment token and
 * returns its result.
 */
package app.account4

import app.session2.ExperimentKey

suspend fun checkFeatureAvailability(viewModel: AccountSettingsViewModel): Any? {
    return viewModel.experimentManager.saveToken(ExperimentKey.FEATURE_EXOT_ACC_AVAILABILITY)
}
