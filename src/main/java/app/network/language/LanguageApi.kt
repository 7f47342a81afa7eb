package app.network.language

import retrofit2.http.Body
import retrofit2.http.PUT

/** This is an interface for managing language settings through API requests. */
interface LanguageApi {
    /**
     * Nothing is returned; a caller sees failure only as a thrown exception.
     */
    @PUT("v5/user/language/")
    suspend fun setLanguage(@Body body: SetLanguageBody)
}
