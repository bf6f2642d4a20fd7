// Stands in for izzy's com.undabot.izzy.retrofit.IzzyRetrofitConverter (JSON:API library, not
// served by any registry): a Retrofit Converter.Factory that reads JsonDocument<T> responses and
// writes IzzyResource bodies as JSON:API documents.
package com.undabot.izzy.retrofit

import com.undabot.izzy.models.IzzyResource
import com.undabot.izzy.models.JsonDocument
import com.undabot.izzy.parser.Izzy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class IzzyRetrofitConverter(private val izzy: Izzy) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != JsonDocument::class.java || type !is ParameterizedType) return null
        val dataType = getParameterUpperBound(0, type)
        return Converter<ResponseBody, JsonDocument<Any>> { body ->
            body.use { izzy.deserializeToDocument(it.string(), dataType) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (!IzzyResource::class.java.isAssignableFrom(getRawType(type))) return null
        return Converter<IzzyResource, RequestBody> { resource ->
            // From bytes, so the content type goes without a charset parameter, as JSON:API asks.
            izzy.serializeItem(resource).toByteArray().toRequestBody(MEDIA_TYPE)
        }
    }

    private companion object {
        val MEDIA_TYPE = "application/vnd.api+json".toMediaType()
    }
}
