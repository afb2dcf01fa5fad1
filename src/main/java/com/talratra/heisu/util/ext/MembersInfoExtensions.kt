/*
 * Gives group member info objects two nullable properties, letter and selected, whose values are
 * held by delegates under those keys.
 */
package com.talratra.heisu.util.ext

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

/**
 * 拓展字段定义：V2TIMGroupMemberFullInfo对象
 *
 * 这里定义用于存储成员信息的扩展字段
 */

object MembersInfoExtensions {
    // 用于存储字母信息
    var V2TIMGroupMemberFullInfo.letter: String? by ExtensionProperty("letter")
    var V2TIMGroupMemberFullInfo.selected: Boolean? by ExtensionProperty("selected")
}
