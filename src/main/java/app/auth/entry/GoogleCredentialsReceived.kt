/*
 * A ClickAction that carries social-account credentials, so they can travel through the same
 * onAction callbacks as other actions.
 */
package app.auth.entry

import auth.credentials.SocialAccountCredentials
import passcode2.ClickAction

internal data class GoogleCredentialsReceived(
    val credentials: SocialAccountCredentials
) : ClickAction
