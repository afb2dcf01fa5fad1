/*
 * Holds no state or calls; its injected constructor takes ApiService but does not store it.
 */
package com.talratra.heisu.ui.viewmodel

import com.common.net.ApiService
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ReportDetailViewModel: BaseViewModel {

    @Inject
    constructor(apiService: ApiService):super()
}
