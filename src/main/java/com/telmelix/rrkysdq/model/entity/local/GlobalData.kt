/*
 * Keeps app-wide state in key-value Preferences: an authorization flag, a token, an Android ID,
 * and JSON snapshots of initialize, version, user detail and last video data. Objects are written
 * as JSON through a shared Gson with a date pattern and read back with fresh Gson instances, so
 * each getter returns null when its key holds nothing. putJsonData picks the storage key from the
 * value's type for three known classes, so the matching getters can find them later. Search
 * history is a JSON list, newest first, capped at ten entries. loginOut drops only the login and
 * user detail entries.
 */
package com.telmelix.rrkysdq.model.entity.local

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.telmelix.rrkysdq.model.entity.response.InitializeData
import com.telmelix.rrkysdq.model.entity.response.UserDetailData
import com.telmelix.rrkysdq.model.entity.response.VersionData
import com.telmelix.rrkysdq.model.entity.response.VideoDetailData
import storage.Preferences
import logging.Logger

object GlobalData {

    const val keyAuthorization = "authorization"
    const val tokenKey = "tokenKey"

    private const val keyLastVideo = "last_video"

    private const val keyLoginData = "login_data"
    // The stored key keeps its own text, so history saved under it stays readable.
    const val keySearchHistory = "keyPushEnable"
    private const val initializeDataKey = "initializeData"
    const val keyUserDetailData = "keyUserDetailData"
    const val keyVersionData = "versionData"
    private var tokenValue: String? = null
    const val keyAndroidID = "new_keyAndroidID"

    fun getIsAuthorization(): Boolean =
        Preferences.getBoolean(keyAuthorization, false)

    /**
     * Missing tokens come back as an empty string, so callers cannot tell an unset token from a
     * stored empty one.
     */
    val token: String
        get() = Preferences.getString(tokenKey, null) ?: ""

    fun putIsAuthorization() {
        Preferences.putBoolean(keyAuthorization, true)
    }

    //buidler构造器
    val gson = GsonBuilder().setDateFormat(
        "yyyy-MM-dd HH:mm:ss"
    ).create()

    val initializeData: InitializeData?
        get() {
            val str = Preferences.getString(initializeDataKey, null)
            return  if (str != null) {
                Gson().fromJson(str, InitializeData::class.java)
            }else {
                null
            }
        }

    fun saveLastVideo(videoData: VideoDetailData) {
        Preferences.putString(keyLastVideo, gson.toJson(videoData))
    }

    fun getLastVideo(): VideoDetailData? {
        val str = Preferences.getString(keyLastVideo, null)
        return  if (str != null) {
            Gson().fromJson(str, VideoDetailData::class.java)
        }else {
            null
        }
    }

    fun clearSearchHistory() {
        // searchHistory may then return null, which saveSearchHistory treats as an empty list.
        Preferences.putString(keySearchHistory, "")
    }

    val userDetailData: UserDetailData?
        get() {
            val json = Preferences.getString(keyUserDetailData, "")
            return if (json.isNotEmpty()) {
                Gson().fromJson(json, UserDetailData::class.java)
            } else {
                null
            }
        }

    /**
     * Null values are logged and not stored. For UserDetailData, VersionData and InitializeData
     * the type decides the key and s is ignored, so putJsonData(user, "x") still writes under
     * keyUserDetailData and userDetailData can read it back.
     */
    fun <T> putJsonData(dataValue: T?, s: String? = "") {
        if (dataValue == null) {
            Logger.log("数据为空，取消保存")
            return
        }
        var key = s
        when (dataValue) {
            is UserDetailData -> {
                key = keyUserDetailData
            }

            is VersionData -> {
                key = keyVersionData
            }

            is InitializeData ->{
                key = initializeDataKey
            }

            else -> {
                // Any other type has no key of its own, so a null or empty s ends the call without
                // writing anything.
                if (key.isNullOrEmpty()) {
                    Logger.log("key 错误，取消保存")
                    return
                }
            }
        }

        Preferences.putString(key, gson.toJson(dataValue))
    }

    /**
     * A null or empty stored string makes Gson return null rather than an empty list.
     */
    val searchHistory: ArrayList<String>?
        get() {
            val localData = Preferences.getString(keySearchHistory, null)
            return Gson().fromJson<ArrayList<String>>(localData, object :
                    TypeToken<ArrayList<String>>() {}.type)
        }

    /**
     * Any earlier copy of msg is removed before it is inserted at index 0, so a repeated search
     * moves to the front instead of appearing twice. For example, 10 distinct entries plus a new
     * term gives 11, and the oldest, at the end, is dropped.
     */
    fun saveSearchHistory(msg: String) {
        var localData = searchHistory
        if (localData == null) {
            localData = ArrayList()
        }
        localData.remove(msg)
        localData.add(0, msg)
        // A single removal is enough, because the list held at most 10 entries before this one was
        // added.
        if (localData.size > 10) {
            localData.removeAt(localData.size - 1)
        }
        Preferences.putString(keySearchHistory, Gson().toJson(localData))
    }

    val androidId: String
        get() = Preferences.getString(keyAndroidID, "")

    /**
     * Once the user detail key is gone, userDetailData falls back to its empty default and returns
     * null.
     */
    fun loginOut() {
        Preferences.remove(keyLoginData)
        Preferences.remove(keyUserDetailData)
    }

}
