/*
 * Turns any failure from a network call into a RuntimeException that the app handles.
 * HttpException is split by status code: 400 and 429 parse the error body into a
 * ValidationException, 403 into a ForbiddenException, 404, 409 and 500 get their own types, and
 * other codes become ApiException2. IOException becomes NetworkException and anything else
 * ApiException2.
 */
package app.network2

import androidx.fragment.app.h0_2
import app.error2.ApiException2
import app.error2.ConflictException
import app.error2.ForbiddenException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.ValidationException
import org.json.JSONObject
import com.google.gson.Gson
import retrofit2.HttpException
import ww1.w_2
import java.io.IOException

class ErrorMapper(
    private val gson: Gson
) {

    fun map(throwable: Throwable): RuntimeException {
        return when (throwable) {
            is HttpException -> {
                val response = throwable.response()
                when (throwable.code()) {
                    400, 429 -> {
                        val exception = try {
                            // Any failure while reading or parsing the body, including one thrown
                            // by the JSON fallback, yields an empty ValidationException; in every
                            // case the HttpException is then attached as its cause.
                            parseValidationError(response?.errorBody()?.string())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ValidationException()
                        }
                        exception.initCause(throwable) as ValidationException
                    }

                    403 -> {
                        val exception = try {
                            // Gson returns null for a null body, which maps to
                            // ForbiddenException(0), as does any parse failure.
                            gson.fromJson(
                                response?.errorBody()?.string(),
                                ForbiddenException::class.java
                            ) ?: ForbiddenException(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ForbiddenException(0)
                        }
                        exception.initCause(throwable) as ForbiddenException
                    }

                    404 -> h0_2(throwable, 15)
                    409 -> ConflictException(throwable)
                    500 -> h0_2(throwable, 16)
                    else -> ApiException2(throwable)
                }
            }
            is IOException -> NetworkException(throwable)
            else -> ApiException2(throwable)
        }
    }

    private fun parseValidationError(body: String?): ValidationException {
        return try {
            gson.fromJson(
                body,
                ValidationException::class.java
            )
        } catch (exception: w_2) {
            // Fallback reads code and description by hand; a missing field becomes an empty
            // string, and a null body is parsed as an empty object.
            val wrapper = JSONObject(body ?: "{}")
            ValidationException(
                wrapper.optString("code", ""),
                wrapper.optString("description", "")
            )
        }
    }
}
