// Stand-in for JetpackMvvm's ResultState (com.maxvision.mvvm, a private fork): the state of one request.
package com.maxvision.mvvm.network.state

sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: Throwable) : ResultState<Nothing>()
}
