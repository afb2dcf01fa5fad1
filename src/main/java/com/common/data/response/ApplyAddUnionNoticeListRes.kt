/*
 * Holds one alliance join application or invitation record, linking applicant, group, alliance and
 * inviter.
 */
package com.common.data.response

/**
 * Only applicationStatus and rejectionReason are var, so they can be changed in place after
 * creation.
 */
data class ApplyAddUnionNoticeListRes(
    val allianceAvatar: String,
    val allianceId: String,
    val allianceName: String,
    val allianceNo: String,
    val applicantAvatar: String,
    val applicantId: String,
    val applicantName: String,
    val applicationReason: String,
    var applicationStatus: Int,
    val groupId: String,
    val groupName: String,
    val id: Int,
    var rejectionReason: String,
    val updateTime: String,
    val imGroupId: String,
    val inviteUserId: String,
    val inviteUserName: String
)
