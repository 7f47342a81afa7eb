/*
 * Gson-deserialized holder for an integer read from the JSON field "timeout".
 */
package app.startup

import com.google.gson.annotations.SerializedName

data class ArtificialTickTimeout(
    @field:SerializedName("timeout")
    private val timeout: Int,
) {
    fun getTimeout(): Int {
        return timeout
    }
}
