// Stand-in for JetpackMvvm's request extension (com.maxvision.mvvm, a private fork).
package com.maxvision.mvvm.ext

import androidx.lifecycle.MutableLiveData
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import com.maxvision.mvvm.network.BaseResponse
import com.maxvision.mvvm.network.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope and posts Loading, then Success with the reply's data or
 * Error (a reply that is not a success fails with its message). With isShowDialog the screen's
 * loading dialog shows meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
): Job = scope.launch {
    resultState.value = ResultState.Loading
    if (isShowDialog) loading.value = ""
    try {
        val response = block()
        resultState.value = if (response.isSucces()) {
            ResultState.Success(response.getResponseData())
        } else {
            ResultState.Error(RuntimeException(response.getResponseMsg()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        resultState.value = ResultState.Error(e)
    } finally {
        if (isShowDialog) loading.value = null
    }
}
