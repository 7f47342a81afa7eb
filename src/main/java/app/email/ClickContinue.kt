/*
 * Action carrying the entered email and the US residence checkbox state.
 */
package app.email

data class ClickContinue(val email: String, val isUsResidenceChecked: Boolean) : NewEmailAction
