/*
 * Checks storage and data rules without driving any screen: AppSettings persistence in the Room
 * key-value database, GlobalData's search history and key choice, Parcelable round trips, where
 * HomeOtherAdapter places its ad rows, and how the repository turns a failed server status into an
 * error. Most tests work directly on the objects. Only the last starts ApiServer, and the first
 * binds Room's invalidation service before touching AppSettings.
 */
package com.telmelix.rrkysdq

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.settings.AppSettings
import com.lorlario.lamaiads.database.preference.KeyValueDatabase
import com.lorlario.lamaiads.database.preference.RoomPreferenceDataStore
import com.telmelix.rrkysdq.model.entity.bean.CollectData
import com.telmelix.rrkysdq.model.entity.bean.FlyFlyPing
import com.telmelix.rrkysdq.model.entity.bean.HistoryData
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.param.VideoListParam
import com.telmelix.rrkysdq.model.entity.response.CountryPhoneData
import com.telmelix.rrkysdq.model.entity.response.InitializeData
import com.telmelix.rrkysdq.model.entity.response.UserDetailData
import com.telmelix.rrkysdq.model.entity.response.VersionData
import com.telmelix.rrkysdq.model.entity.response.VideoData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import com.telmelix.rrkysdq.view.page.main.home.other.HomeOtherAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.Preferences

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun settingsPersistInTheKeyValueDatabase() {
        serveRoomInvalidation()
        AppSettings.sex = "男"
        // A second Room instance on the same file path makes the check read what reached the
        // database file rather than the first instance's state.
        val path = AppSettings.database.openHelper.writableDatabase.path!!
        val reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), KeyValueDatabase::class.java, path)
            .allowMainThreadQueries().build()
        assertEquals("男", RoomPreferenceDataStore(reopened.preferenceDao()).getString("sex"))
        reopened.close()
    }

    @Test
    fun searchHistoryIsLatestFirstWithoutRepeatsAndAtMostTen() {
        (1..11).forEach { GlobalData.saveSearchHistory("k$it") }
        GlobalData.saveSearchHistory("k5")
        assertEquals(listOf("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), GlobalData.searchHistory)
        GlobalData.clearSearchHistory()
        // After clearing there is no list at all, so the getter gives null rather than an empty
        // list.
        assertNull(GlobalData.searchHistory)
    }

    @Test
    fun putJsonDataChoosesItsKeyByTypeAndLoginOutKeepsTheConsent() {
        // Known types are stored under their own keys whatever key is passed, so nothing lands
        // under "ignored".
        GlobalData.putJsonData(UserDetailData(1, null, "n", "t"), "ignored")
        GlobalData.putJsonData(InitializeData("m", "c"))
        GlobalData.putJsonData(VersionData("w", false, "2", "d"))
        // A plain value is stored as JSON under the given key, so the string keeps its quotes.
        GlobalData.putJsonData("value", "custom")
        GlobalData.putJsonData("lost")
        // Storing null under "custom" leaves the earlier "value" in place, as the assertion on
        // that key shows.
        GlobalData.putJsonData<String>(null, "custom")
        assertEquals("n", GlobalData.userDetailData?.nickname)
        assertNull(Preferences.getString("ignored", null))
        assertEquals("c", GlobalData.initializeData?.contact)
        assertTrue(Preferences.getString(GlobalData.keyVersionData, "").contains("\"version\":\"2\""))
        assertEquals("\"value\"", Preferences.getString("custom", null))
        assertNull(Preferences.getString("", null))

        // loginOut drops the user but keeps the consent flag, so consent does not have to be given
        // again.
        GlobalData.putIsAuthorization()
        GlobalData.loginOut()
        assertNull(GlobalData.userDetailData)
        assertTrue(GlobalData.getIsAuthorization())
    }

    /**
     * Writes into a fresh Parcel, rewinds, and reads back with the type's CREATOR; without
     * setDataPosition(0) the read would start after the written data. The parcel is recycled after
     * reading.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelablesReadBackWhatTheyWrite() {
        val history = HistoryData(3, 42, null, "cover", "2020", null, "title")
        assertEquals(history, roundTrip(history, HistoryData.CREATOR))
        val collect = CollectData(5, null, "url", byteArrayOf(1, 2), true)
        val collected = roundTrip(collect, CollectData.CREATOR)
        // A data class compares ByteArray fields by reference, so icon is nulled for the object
        // comparison and compared by content separately.
        assertEquals(collect.copy(icon = null), collected.copy(icon = null))
        assertArrayEquals(collect.icon, collected.icon)
        val ping = FlyFlyPing(1.5, 64, "", "host", "1.2.3.4", 0.25, 9.0, 0.5, 3, 4, 4, 55)
        assertEquals(ping, roundTrip(ping, FlyFlyPing.CREATOR))
        val phone = CountryPhoneData(1, 2, "中国", "中國", "CN", "China", "86", null)
        assertEquals(phone, roundTrip(phone, CountryPhoneData.CREATOR))
    }

    @Test
    fun categoryAdapterPutsAnAdAfterEveryNineVideos() {
        // Eight videos give eight rows and no ad; eighteen give 20 rows with ads at 9 and 19, one
        // after each run of nine videos.
        val adapter = HomeOtherAdapter()
        val video = VideoData("", "", "", 1, "", "", "", "", "")
        adapter.setItems(List(8) { video })
        assertEquals(8, adapter.itemCount)
        assertTrue((0 until 8).none { adapter.getItemViewType(it) == adapter.adViewType })

        adapter.setItems(List(18) { video })
        assertEquals(20, adapter.itemCount)
        assertEquals(listOf(9, 19), (0 until 20).filter { adapter.getItemViewType(it) == adapter.adViewType })
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })
        // Appending eighteen more must notify one insertion at position 20 of 20 rows, counting
        // the two new ads, rather than a full refresh.
        adapter.appendItems(List(18) { video })
        assertEquals(listOf(20 to 20), inserted)
    }

    @Test
    fun aFailedStatusBecomesAnErrorWithTheServersMessage() {
        startApi()
        // This keyword gets a failed status from the server, which the repository must turn into a
        // ServerException carrying the server's message.
        CommonRepository.repository.getVideoList(VideoListParam(null, 1, 10, "没有这部片"))
            .test().await()
            .assertError { it is CommonRepository.ServerException && it.message == "没有找到相关视频" }
    }
}
