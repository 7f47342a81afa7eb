/*
 * Gson request body carrying the new terminal password and its verification token.
 */
package app.auth.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("terminal_password") val newPassword: String,
    @SerializedName("verification_token") val verificationToken: String,
)
