package app.auth.password

import app.json.JsonField

/**
 * The property names differ from the JSON keys, so renaming a property leaves the wire format
 * unchanged.
 */
data class ChangePasswordRequest(
    @JsonField("terminal_password") val newPassword: String,
    @JsonField("verification_token") val verificationToken: String,
)
