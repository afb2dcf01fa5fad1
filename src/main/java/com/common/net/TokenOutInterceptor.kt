/*
 * Response interceptor that reads each body with a content type into a string and tries to parse
 * it as an ApiResponse. It then returns a copy of the response carrying a rebuilt body.
 */
package com.common.net

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {

    /**
     * One Gson is created on first use and reused for every response.
     */
    val gson: Gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response = chain.proceed(request)
        // Responses with no body or no content type are returned untouched.
        if (response.body != null && response.body!!.contentType() != null) {

            val mediaType = response.body!!.contentType()
            // string() consumes the original body, so after this the response must not be read
            // again.
            val responseString = response.body!!.string()

            // The body can only be read once, so it is rebuilt from the string
            val responseBody = ResponseBody.create(mediaType, responseString)
            // A reply that is not valid JSON is caught and yields null, so it still passes
            // through.
            val baseResponse = try {
                gson.fromJson(responseString, ApiResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // Swapping in the rebuilt body lets later readers consume the same text.
            response = response.newBuilder()
                .body(responseBody)
                .build()
        }

        return response
    }

}
