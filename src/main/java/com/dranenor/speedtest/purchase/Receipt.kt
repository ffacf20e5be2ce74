/*
 * Room entity and DAO for purchase receipts: receipts are inserted, read in full or as the
 * unsynchronized subset, and then flagged as synchronized by token. A unique index on token allows
 * one row per token.
 */
package com.dranenor.speedtest.purchase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import com.dranenor.framework.OpenForTesting
import io.reactivex.Completable
import io.reactivex.Single
/**
 * An id of 0 lets Room assign the next generated key on insert.
 */
@Entity(indices = [Index(value = ["token"], unique = true)])
@OpenForTesting
data class Receipt(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val store: String,
    val token: String,
    val sku: String,
    @ColumnInfo(name = "synchronized")
    val synkronized: Boolean = false
) {
    @androidx.room.Dao
    @OpenForTesting
    abstract class Dao {

        @Query("SELECT * FROM RECEIPT")
        abstract fun loadAll(): Single<List<Receipt>>

        @Query("SELECT * FROM RECEIPT")
        abstract fun loadAllNonRx() : List<Receipt>

        /**
         * The unique token index keeps this count at 0 or 1, so the result is true only when the
         * token is stored.
         */
        fun doesInstanceExist(token: String) = countInstanceWithToken(token) == 1

        @Query("SELECT COUNT(*) FROM RECEIPT WHERE token == :token")
        abstract fun countInstanceWithToken(token: String): Int

        /**
         * Ascending id returns pending receipts in insertion order, because ids are generated.
         */
        @Query("SELECT * FROM Receipt WHERE NOT synchronized ORDER BY id ASC")
        abstract fun getUnsynchronized(): Single<List<Receipt>>

        /**
         * Under Room's default abort strategy, a token that is already stored violates the unique
         * index, so the Completable fails.
         */
        @Insert
        abstract fun store(receipts: List<Receipt>): Completable

        @Query("UPDATE Receipt SET synchronized = 1 WHERE token IN (:tokens)")
        abstract fun markAsSynchronized(tokens: List<String>): Completable
    }
}
