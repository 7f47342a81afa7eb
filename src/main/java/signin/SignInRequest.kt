package signin

import passcode2.ClickAction

/**
 * A click on the sign-in screen that the sign-in view model handles, such as signing in with the
 * entered credentials.
 */
interface SignInRequest : ClickAction
