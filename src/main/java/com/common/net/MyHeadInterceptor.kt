/*
 * OkHttp interceptor that copies each outgoing request and adds the current user's token as a
 * "token" header when one is set.
 */
package com.common.net

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.common.biz.UserManager
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newBuilder = chain.request().newBuilder()
        val token = UserManager.getInstance().token
        // A null or empty token sends the request without the header.
        if(!TextUtils.isEmpty(token)){
            // addHeader changes the builder itself, so the header is kept when the builder is
            // built on return.
            newBuilder.addHeader("token", token!!).build()
            LogUtils.v("token:$token")

        }

        return chain.proceed(newBuilder.build())
    }
}
