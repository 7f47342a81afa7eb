package app.network.language

import i52.a_2
import i52.p_2

/** This is an interface for managing language settings through API requests. */
interface LanguageApi {
    /**
     * Nothing is returned; a caller sees failure only as a thrown exception.
     */
    @p_2("v5/user/language/")
    suspend fun setLanguage(@a_2 body: SetLanguageBody)
}
