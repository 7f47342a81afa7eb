/*
 * Closes the current screen through the router and hands a PasscodeResult back to whoever listens
 * under resultKey.
 */
package app.theme

import app.localization.PasscodeResult
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

class ResultRouter(val router: Router, val resultKey: ResultKey) {
    fun publishResult(resultData: PasscodeResult) {
        router.closeWithResult(resultKey, NavigationResult(resultData))
    }
}
