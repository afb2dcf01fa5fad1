/*
 * Keeps the locally remembered accounts as an in-memory list and mirrors it as one JSON string in
 * SharedPreferences under the "localAccount" key. Save and delete both call getLocalUserEntities
 * first to fill the cache, change the list by userId, then write the whole list back as JSON.
 */
package com.talratra.heisu.biz

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.talratra.heisu.data.local.LocalUserEntity

object AccountManager {

    var mLocalUserEntities: MutableList<LocalUserEntity> = mutableListOf()

    fun saveLocalUserEntity(localUserEntity: LocalUserEntity) {
        getLocalUserEntities()
        // Walking the indices downward keeps the ones still to visit valid after a removal, and
        // every entry with the same userId is dropped.
        for (i in mLocalUserEntities.size - 1 downTo 0) {
            if (TextUtils.equals(mLocalUserEntities[i].userId, localUserEntity.userId)) {
                mLocalUserEntities.remove(mLocalUserEntities[i])
            }
        }
        // The newest save goes to index 0, so the list stays ordered most recent first.
        mLocalUserEntities.add(0, localUserEntity)
        val json: String = GsonUtils.toJson(mLocalUserEntities)
        SPUtils.getInstance().put("localAccount", json)
    }

    fun getLocalUserEntities(): List<LocalUserEntity> {
        // Once filled, the cache is returned without reading preferences again.
        if (mLocalUserEntities.isNotEmpty()) {
            return mLocalUserEntities
        }
        val localAccountJson = SPUtils.getInstance().getString("localAccount")
        if (!localAccountJson.isNullOrEmpty()) {
            mLocalUserEntities =
                GsonUtils.fromJson<MutableList<LocalUserEntity>>(
                    localAccountJson,
                    object : TypeToken<MutableList<LocalUserEntity?>?>() {}.type
                )
            return mLocalUserEntities
        }
        return mutableListOf()
    }

    fun delLocalUserEntity(localUserEntity: LocalUserEntity) {
        getLocalUserEntities()
        for (i in mLocalUserEntities.size - 1 downTo 0) {
            if (TextUtils.equals(mLocalUserEntities[i].userId, localUserEntity.userId)) {
                mLocalUserEntities.remove(mLocalUserEntities[i])
                // Unlike save, deletion stops at the first match found from the end.
                break
            }
        }
        val json: String = GsonUtils.toJson(mLocalUserEntities)
        SPUtils.getInstance().put("localAccount", json)
    }
}
