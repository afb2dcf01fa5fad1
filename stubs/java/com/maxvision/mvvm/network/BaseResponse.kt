// Stand-in for JetpackMvvm's BaseResponse (com.maxvision.mvvm, a private fork): what request() needs from a server reply.
package com.maxvision.mvvm.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
