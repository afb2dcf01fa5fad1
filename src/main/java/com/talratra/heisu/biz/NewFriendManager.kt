/*
 * Keeps friend application records for the logged-in user as an in-memory list, with a JSON copy
 * in SharedPreferences under "newFriend" followed by the current TUILogin user id. Save and remove
 * both load through getFriendApplicationBeans first, change the list by userId, then write the
 * full list back. The stored order therefore matches the list, newest first.
 */
package com.talratra.heisu.biz

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean

object NewFriendManager {

    /**
     * 保存所有新朋友申请记录
     * 每个App的userId对应不同的申请记录
     */
    var mFriendApplicationBeans: MutableList<FriendApplicationBean> = mutableListOf()

    /**
     * 添加一条新朋友申请记录并覆盖旧记录
     */
    fun saveFriendApplicationBean(friendApplicationBean: FriendApplicationBean) {
        // The time is stamped on every save, so it records when the entry was last saved.
        friendApplicationBean.time = System.currentTimeMillis()
        getFriendApplicationBeans()
        if (mFriendApplicationBeans.isNotEmpty()) {
            val iterator = mFriendApplicationBeans.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().userId == friendApplicationBean.userId) {
                    iterator.remove() // 修改后重新插入到第一位
                }
            }
        }
        mFriendApplicationBeans.add(0, friendApplicationBean)
        val json: String = GsonUtils.toJson(mFriendApplicationBeans)
        SPUtils.getInstance().put("newFriend" + TUILogin.getUserId(), json)
    }

    /**
     * 获取所有新朋友申请列表
     */
    fun getFriendApplicationBeans(): MutableList<FriendApplicationBean> {
        // A non-empty cache skips the read, so the preference key is used only while the list is
        // empty.
        if (mFriendApplicationBeans.isNotEmpty()) return mFriendApplicationBeans
        val newFriendJson = SPUtils.getInstance().getString("newFriend" + TUILogin.getUserId())
        if (!newFriendJson.isNullOrEmpty()) {
            mFriendApplicationBeans = GsonUtils.fromJson<MutableList<FriendApplicationBean>>(
                newFriendJson,
                object : TypeToken<MutableList<FriendApplicationBean?>?>() {}.type
            )
            return mFriendApplicationBeans
        }
        // With nothing stored, this returns a new empty list rather than the field, which is why
        // save and remove keep working on mFriendApplicationBeans after calling it.
        return mutableListOf()
    }

    fun removeApplyRecord(friendApplicationBean: FriendApplicationBean) {
        getFriendApplicationBeans()
        val iterator = mFriendApplicationBeans.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Every entry with a matching userId is removed, not only the first, and removing
            // through the iterator avoids a ConcurrentModificationException during the loop.
            if (friendApplicationBean.userId == next.userId) {
                iterator.remove() // 使用迭代器的删除方法
            }
        }
        val json: String = GsonUtils.toJson(mFriendApplicationBeans)
        SPUtils.getInstance().put("newFriend" + TUILogin.getUserId(), json)
    }
}
