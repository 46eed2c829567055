package com.telmelix.rrkysdq.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.model.entity.bean.HistoryData

@Database(entities = [HistoryData::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryData.Dao
}

/**
 * The watch history, one row per video.
 */
object HistoryDataManager {

    private val dao: HistoryData.Dao by lazy {
        Room.databaseBuilder(RRKApplication.appContext(), HistoryDatabase::class.java, "history_data.db")
            .allowMainThreadQueries()
            .build()
            .historyDao()
    }

    /**
     * An earlier row of the same video is replaced, so the latest view comes last.
     */
    fun add(item: HistoryData) {
        dao.getAll().filter { it.entityId == item.entityId }.forEach { dao.delete(it) }
        dao.insert(item)
    }

    /**
     * Latest first.
     */
    fun getAll(): List<HistoryData> = dao.getAll().reversed()
}
