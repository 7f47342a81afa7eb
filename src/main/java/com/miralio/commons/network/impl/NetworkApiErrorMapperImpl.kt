/*
 * Turns failures from Retrofit calls into the API exception types. HTTP errors are sorted by
 * status code, I/O failures become NetworkException, and anything else becomes
 * UnexpectedException. For 400, 429 and 403, the error body is parsed with the injected Gson, and
 * any read or parse failure falls back to an empty exception of the expected type.
 */
package com.miralio.commons.network.impl

import com.miralio.android.pa.api.exception.ConflictException
import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.NotFoundException
import com.miralio.android.pa.api.exception.ServerException
import com.miralio.android.pa.api.exception.UnexpectedException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.exception.ValidationExceptionContainer
import com.miralio.android.pa.api.utils.NetworkApiErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import retrofit2.HttpException

internal class NetworkApiErrorMapperImpl(private val gson: Gson) : NetworkApiErrorMapper {

    override fun map(throwable: Throwable): Exception {
        return when {
            throwable is HttpException -> throwable.toApiException()
            throwable is IOException -> NetworkException(throwable)
            else -> UnexpectedException(throwable)
        }
    }

    private fun HttpException.toApiException(): Exception {
        // Only these exact codes get specific types: 401 or 502 fall to UnexpectedException, while
        // 429 is treated like 400.
        return when (code()) {
            400, 429 -> toValidationException()
            403 -> toForbiddenException()
            404 -> NotFoundException(this)
            409 -> ConflictException(this)
            500 -> ServerException(this)
            else -> UnexpectedException(this)
        }
    }

    private fun HttpException.toValidationException(): ValidationException {
        return try {
            // The body string is read once here. A null body makes Gson return null, so the !!
            // throws, and that failure, like any other, is printed and replaced by an empty
            // ValidationException.
            parseValidationException(response()?.errorBody()?.string())
        } catch (e: Exception) {
            e.printStackTrace()
            ValidationException()
        }
    }

    // The error body is either a ValidationException or a container wrapping one
    private fun parseValidationException(body: String?): ValidationException {
        return try {
            gson.fromJson(body, ValidationException::class.java)!!
        } catch (e: JsonSyntaxException) {
            // The same string is reused because a response body can be consumed only once. A
            // failure here propagates to the catch in toValidationException.
            gson.fromJson(body, ValidationExceptionContainer::class.java).details
        }
    }

    private fun HttpException.toForbiddenException(): ForbiddenException {
        return try {
            // Same fallback as validation: a missing body or bad JSON gives an empty
            // ForbiddenException.
            gson.fromJson(response()?.errorBody()?.string(), ForbiddenException::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            ForbiddenException()
        }
    }
}
