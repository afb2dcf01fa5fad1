/*
 * Wraps three ApiService calls in the request helper, and each call publishes its ResultState into
 * its own LiveData for the UI to observe. The list call asks for 20 items per page. The time-state
 * and delete calls pass true as request's last argument, while the list call passes false.
 */
package com.talratra.heisu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.data.req.DelTaskReq
import com.common.data.req.TimeStateReq
import com.common.data.response.DataPageResponse
import com.common.data.response.MassRes
import com.common.net.ApiService
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import com.maxvision.mvvm.ext.request
import com.maxvision.mvvm.network.state.ResultState
import javax.inject.Inject

class GroupSendViewModel @Inject constructor(private val apiService: ApiService):BaseViewModel() {

    /**
     * Holds one page of MassRes results per massList call, and each call replaces the previous
     * state.
     */
    var listResult=MutableLiveData<ResultState<DataPageResponse<List<MassRes>>>>()
    var timeStateResult=MutableLiveData<ResultState<Void>>()
    var delTaskResult=MutableLiveData<ResultState<String>>()

    fun massList(pageNum:Int,sendStatus:String?,scheduledSend:String){
        // Page size is fixed at 20; sendStatus may be null and is passed through as is.
        request({apiService.massList(pageNum, 20,sendStatus,scheduledSend)},listResult,false)
    }

    fun timeState(timeStateReq: TimeStateReq){
       request({apiService.timeState(timeStateReq)},timeStateResult,true)
    }

    fun delTask(req: DelTaskReq){
        request({apiService.delTask(req)},delTaskResult,true)
    }
}
