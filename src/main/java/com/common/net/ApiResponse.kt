/*
 * Wraps a server reply of code, message and payload for the shared network layer; only code 200
 * counts as success.
 */
package com.common.net

import com.maxvision.mvvm.network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T
) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        // A null message is reported as an empty string.
        return msg ?: ""
    }
}
