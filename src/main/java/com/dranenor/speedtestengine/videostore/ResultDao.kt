/*
 * Gives Room access to stored video results: reads, inserts, updates and deletes.
 */
package com.dranenor.speedtestengine.videostore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The reactive return types defer the query until subscription. insert and setSharable run at once
 * on the caller's thread.
 */
@Dao
interface ResultDao {
    /**
     * SQLite treats NULL as smaller than any value, so rows with no timestamp come last in this
     * descending order.
     */
    @Query("SELECT * from video_results ORDER BY timestamp DESC")
    fun getAll(): Single<List<Result>>

    /**
     * If no row has this guid, the Single ends with an error instead of emitting.
     */
    @Query("SELECT * from video_results where guid = :guid")
    fun findByGuid(guid: String): Single<Result>

    /**
     * For example, order "timestamp" with isDesc true gives SELECT * from video_results ORDER BY
     * "timestamp" DESC. An order of a"b is quoted as "a""b".
     */
    fun findAll(order: String, isDesc: Boolean): Observable<List<Result>> {
        val desc = if (isDesc) "DESC" else "ASC"
        // The column name cannot be bound as a parameter, so it is quoted as an SQL identifier
        val column = "\"" + order.replace("\"", "\"\"") + "\""
        val query = "SELECT * from video_results ORDER BY $column $desc"
        val rawQuery = SimpleSQLiteQuery(query)
        return findAll(rawQuery)
    }

    /**
     * Because video_results is an observed entity, the Observable emits the list again whenever
     * that table changes.
     */
    @RawQuery(observedEntities = [Result::class])
    fun findAll(query: SupportSQLiteQuery): Observable<List<Result>>

    @Query("SELECT shareable from video_results where guid = :guid")
    fun isSharable(guid: String): Single<Boolean>

    /**
     * If a row with the same guid exists, the new result is dropped and the stored row stays as it
     * was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(report: Result)

    /**
     * Only the row with this guid changes. If no row has that guid, nothing happens.
     */
    @Query("UPDATE video_results set shareable = 1 where guid = :guid")
    fun setSharable(guid: String)

    @Query("DELETE FROM video_results")
    fun deleteAll(): Completable

    @Query("DELETE FROM video_results where guid = :guid")
    fun deleteByGuid(guid: String): Completable
}
