package app.email

import app.validation.ValidationError

/**
 * Data class, so equality and copy cover all three fields; two may be null.
 */
data class NewEmailDataModel(
    val emailError: ValidationError?,
    val isUsCitizenshipRequired: Boolean,
    val partnerCode: String?,
)
