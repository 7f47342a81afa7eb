/*
 * Exposes the injected ProfileManager as a public property and declares nothing else.
 */
package app.tabs5

import com.miralio.android.pa.api.repository.profile.ProfileManager
import javax.inject.Inject

class TutorialProfile @Inject constructor(val profileManager: ProfileManager) {

}
