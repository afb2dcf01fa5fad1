/*
 * Declares Retrofit suspend endpoints for mass messages: a paged list filtered by send status and
 * scheduling, deleting a task and changing a timing state, each answered with an ApiResponse.
 */
package com.common.net

import com.common.data.req.DelTaskReq
import com.common.data.req.TimeStateReq
import com.common.data.response.DataPageResponse
import com.common.data.response.MassRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * A null sendStatus or scheduledSend makes Retrofit leave that query parameter out of the URL.
     */
    @GET("api/message/masslist")
    suspend fun massList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sendStatus") sendStatus: String?,
        @Query("scheduledSend") scheduledSend: String?
    ): ApiResponse<DataPageResponse<List<MassRes>>>


    @POST("api/message/delTask")
    suspend fun delTask(@Body req: DelTaskReq): ApiResponse<String>

    /**
     * The payload type is Void, so callers can only use the code and message.
     */
    @POST("api/message/timeState")
    suspend fun timeState(@Body req: TimeStateReq): ApiResponse<Void>


}
