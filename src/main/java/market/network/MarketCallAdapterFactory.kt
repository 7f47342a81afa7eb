package market.network

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import app.support2.Wrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MarketCallAdapterFactory(
  val gson: Gson,
  val marketExceptionFabric: AppUtils
) : CallAdapter.Factory() {

  /**
   * Returns null for anything other than Call<T> with exactly one type argument, so Retrofit moves
   * on to the next factory.
   */
  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *>? {
    val callType = getRawType(returnType)

    //If the callType is not Call, the return type is not supported
    if (callType != Call::class.java)
      return null

    //If the callType is not ParameterizedType, it cannot be mapped to an adapter type
    if (returnType !is ParameterizedType)
      return null

    //If the callType contains more than a single type argument its invalid
    if (returnType.actualTypeArguments.size != 1)
      return null

    // Look up the next CallAdapter registered after this factory
    val adapter = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<*>>

    return Wrapper(this, adapter)
  }


}
