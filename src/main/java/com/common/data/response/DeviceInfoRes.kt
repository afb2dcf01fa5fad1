package com.common.data.response

import java.io.Serializable

/**
 * 描述:设备信息返回对象
 */
data class DeviceInfoRes(
    val createTime: String,
    val deviceId: String,
    val deviceModel: String,
    val deviceName: String,
    val deviceOsVersion: String,
    val deviceProducer: String,
    val deviceType: Int,
    val id: String,
    val isDeleted: Int,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val loginLocation: String,
    val updateTime: String,
    val userId: String
) : Serializable
