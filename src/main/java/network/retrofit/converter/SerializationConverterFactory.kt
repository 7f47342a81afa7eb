/*
 * Plugs JSON serialization into Retrofit. For each request or response type, it looks up a
 * serializer for that type in the Json format's serializers module and wraps it with the shared
 * delegate in a converter. Request converters also carry the content type.
 */
package network.retrofit.converter

import app.flow5.FlowEmitter
import app.handlers2.MultiRoleDelegate
import app.push2.NavigationHolder
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

public class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: MultiRoleDelegate,
) : Converter.Factory() {
    /**
     * Annotations are not read, so every type is handed a converter and no type is passed on to
     * other factories.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The cast requires the delegate's format to be Json; the lookup throws if the module has
        // no serializer for the type.
        val strategy = (serializer.format as Json).serializersModule.serializer(type)
        return NavigationHolder(contentType, strategy, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val strategy = (serializer.format as Json).serializersModule.serializer(type)
        return FlowEmitter(strategy, serializer)
    }
}
