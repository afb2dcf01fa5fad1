// Stand-in for JetpackMvvm's BaseViewModel (com.maxvision.mvvm, a private fork): carries the loading state and the request scope.
package com.maxvision.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    /** The loading message while a dialog should show, null when none should. */
    val loading = MutableLiveData<String?>()

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        scope.cancel()
    }
}
