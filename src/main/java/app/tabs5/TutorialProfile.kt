package app.tabs5

import app.common.events.ProfileManager
import javax.inject.Inject

/**
 * Exposes the injected ProfileManager as a public property and declares nothing else.
 */
class TutorialProfile @Inject constructor(val profileManager: ProfileManager) {

}
