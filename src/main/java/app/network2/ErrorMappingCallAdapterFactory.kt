/*
 * Retrofit call adapter factory that wraps whatever DefaultCallAdapterFactory produces for a
 * return type in a ClientVariantRepository carrying the ErrorMapper.
 */
package app.network2

import app.calladapter.ClientVariantRepository
import app.rewards.DefaultCallAdapter
import app.rewards.DefaultCallAdapterFactory
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ErrorMappingCallAdapterFactory(
    private val errorMapper: ErrorMapper
) : CallAdapter.Factory() {

    private val delegate = DefaultCallAdapterFactory()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val base = delegate.get(returnType, annotations, retrofit)
        // A wrapper is returned even when the delegate gives null, in which case null is passed
        // into it.
        return ClientVariantRepository(
            base as DefaultCallAdapter<*>?,
            errorMapper
        )
    }
}
