/*
 * Builds call adapters for service methods that return Call, and kind selects the behaviour: the
 * Executor constructor sets kind 0 and the Gson constructor sets kind 1. Retrofit passes each
 * method's return type and annotations to get. A null result tells Retrofit that this factory does
 * not handle that type.
 */
package app.network.call

import retrofit2.Retrofit
import app.auth3.TaggedHolder
import com.google.android.gms.internal.measurement.i3_2
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

class CallAdapterFactory private constructor(
    val kind: Int,
    val config: Any
) : FactoryBase() {

    constructor(executor: Executor) : this(0, executor)

    constructor(gson: Gson) : this(1, gson)

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter? {
        when (kind) {
            0 -> {
                if (HandlerBase.getRawType(returnType) != Call::class.java) {
                    return null
                }

                if (returnType !is ParameterizedType) {
                    throw IllegalArgumentException(
                        "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>"
                    )
                }

                // Takes the upper bound of the first type argument, so both Call<Foo> and Call<?
                // extends Foo> yield Foo.
                val responseType = HandlerBase.getParameterUpperBound(0, returnType)
                // Methods annotated with SkipCallbackExecutor get a null executor, and all other
                // methods get the executor given to the Executor constructor.
                val executor = if (HandlerBase.isAnnotationPresent(annotations, SkipCallbackExecutor::class.java)) {
                    null
                } else {
                    config as Executor
                }

                return i3_2(9, responseType, executor)
            }

            else -> {
                val rawType = HandlerBase.getRawType(returnType)
                // Unlike kind 0, a return type that is raw or not a Call gives null here rather
                // than an exception.
                if (rawType != Call::class.java || returnType !is ParameterizedType) {
                    return null
                }
                // A parameterized Call with other than exactly one type argument is also declined
                // with null.
                if (returnType.actualTypeArguments.size != 1) {
                    return null
                }

                val adapter = retrofit.createCallAdapter(this, returnType, annotations)
                return TaggedHolder(this, adapter)
            }
        }
    }
}
