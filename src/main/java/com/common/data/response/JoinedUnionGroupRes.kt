/*
 * Holds one group's name, number, image, member count and imGroupId as read-only values.
 */
package com.common.data.response

data class JoinedUnionGroupRes(

    val groupImage: String,
    val groupName: String,
    val groupNo: String,
    val memberCount: String,
    val imGroupId: String

)
