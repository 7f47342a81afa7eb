package welteren

import android.os.Parcelable
import app.navigation13.AppFeatureHelper
import kotlinx.parcelize.Parcelize

/**
 * Feature flags that control which platform types are available in the picker.
 *
 * @property isMt5Enabled whether MT5 can be offered to the user.
 * @property isMt4Enabled whether MT4 can be offered to the user.
 * @property isMiralioPlatformEnabled whether the third platform option can be offered to the user.
 */
@Parcelize
data class WelteRenSettings(
    val isMt5Enabled: Boolean,
    val isMt4Enabled: Boolean,
    val isMiralioPlatformEnabled: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val appFeatureHelper = AppFeatureHelper()
    }
}
