/*
 * Declares a suspending advice listing whose @Throws exposes ParseException to Java callers.
 */
package com.miralio.android.pa.api.repository.news

import com.miralio.android.pa.api.model.ExpertAdvice
import java.text.ParseException

interface AdviceRepository {

    @Throws(ParseException::class)
    suspend fun list(): List<ExpertAdvice>
}
