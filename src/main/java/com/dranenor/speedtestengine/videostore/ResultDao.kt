package com.dranenor.speedtestengine.videostore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.a
import androidx.sqlite.db.i

import io.reactivex.b
import io.reactivex.d0
import io.reactivex.u

@Dao
interface ResultDao {
    /**
     * SQLite sorts NULL as the smallest value, so rows with no timestamp come last.
     */
    @Query("SELECT * from video_results ORDER BY timestamp DESC")
    fun getAll(): d0<List<Result>>

    @Query("SELECT * from video_results where guid = :guid")
    fun findByGuid(guid: String): d0<Result>

    /**
     * order is a column name, such as the ResultDatabase constants. For example, "loadTimeMs" with
     * isDesc true gives ORDER BY "loadTimeMs" DESC, and any embedded quote is doubled.
     */
    fun findAll(order: String, isDesc: Boolean): u<List<Result>> {
        val desc = if (isDesc) "DESC" else "ASC"
        // The column name cannot be bound as a parameter, so it is quoted as an SQL identifier
        val column = "\"" + order.replace("\"", "\"\"") + "\""
        val query = "SELECT * from video_results ORDER BY $column $desc"
        val rawQuery = a(query)
        return findAll(rawQuery)
    }

    /**
     * Room cannot read the table from a raw query, so observedEntities names it.
     */
    @RawQuery(observedEntities = [Result::class])
    fun findAll(query: i): u<List<Result>>

    @Query("SELECT shareable from video_results where guid = :guid")
    fun isSharable(guid: String): d0<Boolean>

    /**
     * A guid already stored keeps its existing row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(report: Result)

    /**
     * shareable is stored as an integer, 1 meaning true.
     */
    @Query("UPDATE video_results set shareable = 1 where guid = :guid")
    fun setSharable(guid: String)

    @Query("DELETE FROM video_results")
    fun deleteAll(): b

    @Query("DELETE FROM video_results where guid = :guid")
    fun deleteByGuid(guid: String): b
}
