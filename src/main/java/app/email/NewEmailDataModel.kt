/*
 * New-email step state: validation error if any, citizenship requirement, optional partner code.
 */
package app.email

import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator.Error as ValidationError

internal data class NewEmailDataModel(
    val emailError: ValidationError?,
    val isUsCitizenshipRequired: Boolean,
    val partnerCode: String?,
)
