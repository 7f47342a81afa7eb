/*
 * Bundles coroutine scopes, dispatchers and a reCAPTCHA manager into one holder with read-only
 * properties.
 */
package viewmodel.deps

import app.dispatchers.DispatcherScopes
import app.flow13.CoroutineDispatchers
import recaptcha2.RecaptchaManager

class ViewModelDependencies(
    val coroutineScopes: DispatcherScopes,
    val dispatchers: CoroutineDispatchers,
    val repository: RecaptchaManager
)
