/*
 * Writes and clears ConnectionDetails rows: insert skips a row whose connection string already
 * exists, nuke empties the table, and recordCount serves tests.
 */
package com.dranenor.speedtest.live.store;

import androidx.annotation.VisibleForTesting;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public abstract class ConnectionDetailsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(ConnectionDetails connectionDetails);

    @Query("DELETE FROM ConnectionDetails")
    public abstract void nuke();

    @VisibleForTesting
    @Query("SELECT COUNT(*) FROM ConnectionDetails")
    public abstract long recordCount();
}
