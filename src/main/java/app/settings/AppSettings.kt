/*
 * Keeps app-wide settings as properties of a singleton, each delegated through PrefDelegates to
 * one key in a Room-backed preference store. The database is built lazily from the application
 * context. dataStore is created when the object initialises, so the first touch of AppSettings
 * opens the database. An unset key reads as its default, such as "" for identifiers, 0 for counts
 * and amounts, and "未设置" for sex.
 */
package app.settings

import androidx.room.Room
import com.lorlario.lamaiads.database.preference.KeyValueDatabase
import com.lorlario.lamaiads.database.preference.RoomPreferenceDataStore
import com.telmelix.rrkysdq.RRKApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.PrefDelegates

/**
 * 全局配置存储
 */
object AppSettings {

    val database: KeyValueDatabase by lazy {
        val context = RRKApplication.appContext()
        val dbPath = context.getDatabasePath("lamai_settings_path.db")
        // Makes sure the databases directory exists; the result of mkdirs is ignored.
        dbPath.parentFile?.mkdirs()
        // Destructive fallback drops all stored settings on a schema change without a migration,
        // and multi-instance invalidation keeps instances in other processes in step. Queries run
        // on coroutines launched in GlobalScope.
        return@lazy Room.databaseBuilder(context, KeyValueDatabase::class.java, "lamai_settings_path.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .setQueryExecutor { GlobalScope.launch { it.run() } }
            .build()
    }

    /**
     * Built at object init, which forces the lazy database above.
     */
    private val dataStore = RoomPreferenceDataStore(database.preferenceDao())

    var oaid by PrefDelegates.stringPref(dataStore, "oaid", defaultValue = { "" })
    var imei by PrefDelegates.stringPref(dataStore, "IMEI", defaultValue = { "" })
    var androidId by PrefDelegates.stringPref(dataStore, "ANDROID_ID", defaultValue = { "" })

    /**
     * 是否是纯采集数据
     */
    var isAnalysis by PrefDelegates.booleanPref(dataStore, "isAnalysis", defaultValue = { false })

    /**
     * ua数据
     */
    var userAgent by PrefDelegates.stringPref(dataStore, "userAgent", defaultValue = { "" })

    /**
     * 性别
     */
    var sex by PrefDelegates.stringPref(dataStore, "sex", defaultValue = { "未设置" })

    /**
     * 是否是新用户
     */
    var isNewer by PrefDelegates.booleanPref(dataStore, "isNewer", defaultValue = { true })

    /**
     * 上次步数采集
     */
    var lastStepCount by PrefDelegates.intPref(dataStore, "lastStepCount", defaultValue = { 0 })

    /**
     * 总步数
     */
    var stepCount by PrefDelegates.intPref(dataStore, "stepCount", defaultValue = { 0 })

    /**
     * 步数采集时间
     */
    var stepTime by PrefDelegates.longPref(dataStore, "stepTime", defaultValue = { 0L })

    /**
     * 步数采集
     */
    var stepReport by PrefDelegates.intPref(dataStore, "stepReport", defaultValue = { 0 })

    /**
     * 当前支付订单编号
     */
    var orderNo by PrefDelegates.stringPref(dataStore, "orderNo", defaultValue = { "" })

    /**
     * 支付金额
     */
    var amount by PrefDelegates.intPref(dataStore, "amount", defaultValue = { 0 })
}
