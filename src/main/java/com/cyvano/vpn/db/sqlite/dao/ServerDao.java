/*
 * Stores the server list in server_table and server_status_table and reads it back as Server
 * objects. storeItems does a full refresh inside one transaction. It empties both tables, writes
 * each server's name and pop through bulkInsert, then has a ServerJoinDao write the status rows.
 * updateItem upserts only the name and pop of a single server.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ServerCursorDelegate;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class ServerDao extends FilterableBaseDao<Server> {

    @Inject
    public ServerDao() {

    }

    @NonNull
    @Override
    protected Observable<Server> buildResult(@NonNull Cursor cursor) {
        return new ServerCursorDelegate(cursor).getObjectList();
    }

    /**
     * COUNT(*) always returns one row, so an empty table gives 0 rather than an empty cursor.
     */
    public int countServers(ISQLiteDatabase db) {
        String countQuery = "SELECT  COUNT(*)  FROM server_table";
        Cursor cursor = db.rawQuery(countQuery, new String[]{});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    private void deleteAllServerTablesRows(@NonNull ISQLiteDatabase database) {
        database.delete("server_table", null, null);
        database.delete("server_status_table", null, null);
    }

    private void preDisableAllServers(@NonNull ISQLiteDatabase database) {
        database.execSQL("UPDATE server_status_table SET server_status_table_exists = ?", 0);
    }

    @Override
    protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Server[] items) {
        // bindString rejects null, so each server needs a non-null name and pop. REPLACE
        // overwrites a row that clashes on a unique key.
        String sql = "REPLACE INTO server_table(server_table_name, server_table_pop) VALUES (?, ?);";

        SQLiteStatement statement = database.compileStatement(sql);
        for (Server server : items) {
            statement.bindString(1, server.getName());
            statement.bindString(2, server.getPop());

            statement.execute();
        }
    }

    @Override
    protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Server[] items) {
        TimberBreeze.INSTANCE.d("Stored Servers: %s", items.length);
    }

    @Override
    protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Server item) {
        TimberBreeze.INSTANCE.d("Updated Server: %s", item.getName());
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull Server... servers) {
        long currentTimeInMillis = System.currentTimeMillis();
        // The deletes and all inserts share one transaction. endTransaction in the finally block
        // commits only if setTransactionSuccessful was reached, so if any insert throws, the old
        // rows are kept.
        database.beginTransaction();
        try {
            deleteAllServerTablesRows(database);

            bulkInsert(database, servers);
            // The ServerJoinDao is built around this instance to reach bulkInsertServerStatus,
            // which writes the maintenance flag, schedule, exists flag and IP for each server.
            new ServerJoinDao(this).bulkInsertServerStatus(database, servers);
            database.setTransactionSuccessful();
            postStore(database, servers);
        } finally {
            database.endTransaction();
        }

        // The measured time spans the whole transaction, including the commit.
        long timeInMillis = System.currentTimeMillis() - currentTimeInMillis;
        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timeInMillis);
    }

    @Override
    protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Server server) {
        ContentValues serverValues = new ContentValues();
        serverValues.put("server_table_name", server.getName());
        serverValues.put("server_table_pop", server.getPop());
        // Only server_table is upserted; the status columns are left untouched.
        return database.insertWithOnConflict("server_table", null, serverValues, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
