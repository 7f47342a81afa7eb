/*
 * Mode 0 saves the credentials' email and password only if shouldSaveCredentials is set; any other
 * mode passes isRegistration to handleMineNex.
 */
package app.auth2

class ConditionalLoadContinuation(
    private val owner: AppInitializer,
    private val request: Credentials,
    private val mode: Int
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            if (request.shouldSaveCredentials) {
                owner.saveCredentials(request.email, request.password)
            }
        } else {
            owner.handleMineNex(request.isRegistration)
        }
    }
}
