/*
 * Wraps Retrofit's RxJava2 call adapter so that errors from the reactive type it returns reach
 * subscribers as the app's own exception types. get asks the RxJava2 factory for a delegate
 * adapter, and adapt adds an onErrorResumeNext step to the delegate's result. That step passes
 * each Throwable through toException, which chooses a type by HTTP status or IO failure. For 403,
 * 400 and 429 it builds the exception from the JSON error body with the shared Gson instance.
 */
package com.miralio.pa.data.datasource.network.api.adapter

import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.NotFoundException
import com.miralio.android.pa.api.exception.ServerException
import com.miralio.android.pa.api.exception.UnexpectedException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.exception.ValidationExceptionContainer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {
    private val rxJava2Factory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // If the RxJava2 factory cannot handle the return type, the elvis operator returns null
        // from get, so Retrofit tries the next registered factory.
        return ErrorHandlingCallAdapter(
                rxJava2Factory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null,
                gson
        )
    }

    class ErrorHandlingCallAdapter(
            private val delegate: CallAdapter<Any, Any>?,
            private val gson: Gson
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type? {
            return delegate?.responseType()
        }

        override fun adapt(call: Call<Any>?): Any? {
            return if (call != null && delegate != null) {
                var response = delegate.adapt(call)
                // The when has no else branch, so a value of any other type is returned without
                // error mapping.
                when (response) {
                    is Observable<*> -> response = response.onErrorResumeNext { t: Throwable ->
                        Observable.error(toException(t))
                    }
                    is Flowable<*> -> response = response.onErrorResumeNext { t: Throwable ->
                        Flowable.error(toException(t))
                    }
                    is Single<*> -> response = response.onErrorResumeNext { t: Throwable ->
                        Single.error(toException(t))
                    }
                    is Maybe<*> -> response = response.onErrorResumeNext { t: Throwable ->
                        Maybe.error(toException(t))
                    }
                    is Completable -> response = response.onErrorResumeNext { t: Throwable ->
                        Completable.error(toException(t))
                    }
                }
                response
            } else {
                null
            }
        }

        /**
         * Example: a 429 response becomes a ValidationException parsed from its body, a 502
         * becomes an UnexpectedException, and an IOException such as a dropped connection becomes
         * a NetworkException.
         */
        private fun toException(e: Throwable): Exception {
            if (e is HttpException) {
                return when (e.code()) {
                    500 -> ServerException(e)
                    404 -> NotFoundException(e)
                    403 -> toForbiddenException(e)
                    400, 429 -> toValidationException(e)
                    else -> UnexpectedException(e)
                }
            }
            return if (e is IOException) {
                NetworkException(e)
            } else UnexpectedException(e)
        }

        fun toForbiddenException(cause: HttpException): ForbiddenException {
            return try {
                val errorBody = cause.response()?.errorBody()?.string()
                // Gson returns null for a null or empty body, and the !! turns that into an
                // exception. The catch then falls back to a bare ForbiddenException.
                gson.fromJson(errorBody, ForbiddenException::class.java)!!
            } catch (e: Exception) {
                e.printStackTrace()
                ForbiddenException()
            }
        }

        fun toValidationException(cause: HttpException): ValidationException {
            return try {
                val errorBody = cause.response()?.errorBody()?.string()
                parseValidationException(errorBody)
            } catch (e: Exception) {
                e.printStackTrace()
                ValidationException()
            }
        }

        /**
         * Tries the body as a ValidationException first and, on a JsonSyntaxException, as a
         * container whose details are used. Any other failure, including a null from the !!,
         * propagates to the catch in toValidationException, which returns an empty
         * ValidationException.
         */
        private fun parseValidationException(errorBody: String?): ValidationException {
            return try {
                gson.fromJson(errorBody, ValidationException::class.java)!!
            } catch (jse: JsonSyntaxException) {
                gson.fromJson(errorBody, ValidationExceptionContainer::class.java).details
            }
        }
    }
}
