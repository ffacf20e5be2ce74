/*
 * Reads and writes rows of protocol_table in SQLite and returns the reads as RxJava Observables.
 * Every lookup passes its SQL and arguments through getProtocols to the inherited performQuery,
 * and buildResult hands a Cursor to ProtocolCursorDelegate to get Protocol objects. Writes come in
 * two forms: bulkInsert reuses one compiled REPLACE statement for a whole array, and updateItem
 * upserts a single row through ContentValues. postStore and postUpdate only log. The lookups
 * filter by server name, protocol type, scramble flag and port.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ProtocolCursorDelegate;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolDao extends FilterableBaseDao<Protocol> {

    @Inject
    public ProtocolDao() {

    }

    @NonNull
    @Override
    protected Observable<Protocol> buildResult(@NonNull Cursor cursor) {
        return new ProtocolCursorDelegate(cursor).getObjectList();
    }

    private Observable<Protocol> getProtocols(@NonNull ISQLiteDatabase database, String sql, String... selectionArgs) {
        return performQuery(database, sql, selectionArgs);
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty table and
     * the result is then 0; the cursor is closed before returning.
     */
    public int countProtocols(ISQLiteDatabase db) {
        String countQuery = "SELECT  COUNT(*)  FROM protocol_table";
        Cursor cursor = db.rawQuery(countQuery, new String[]{});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    public Observable<List<Integer>> getAvailablePorts(@NonNull ISQLiteDatabase database, String serverName, String protocolType, boolean scrambleEnabled) {
        // GROUP BY port collapses rows that share a port, so each port appears once. The scramble
        // flag is bound as the text "1" or "0", matching the 1/0 that bulkInsert stores.
        String query = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? GROUP BY protocol_table_port";

        // Each matching row is mapped to its port and collected into one list, so subscribers get
        // a single list, which is empty when no rows match.
        return getProtocols(database, query, serverName, protocolType, scrambleEnabled ? "1" : "0").map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList<>());
    }

    public Observable<List<Integer>> getAvailablePortsValidCipher(@NonNull ISQLiteDatabase database, String serverName, String protocolType, boolean scrambleEnabled) {
        // Same as getAvailablePorts, but keeps only rows whose cipher is neither NULL nor the
        // empty string. For example, a port whose only row has cipher '' is left out.
        String query = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? AND protocol_table_cipher IS  NOT  NULL  AND protocol_table_cipher !=  ''  GROUP BY protocol_table_port";

        return getProtocols(database, query, serverName, protocolType, scrambleEnabled ? "1" : "0").map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList<>());
    }


    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server server, @NonNull String protocolName) {
        // The two inner joins keep only protocols linked to the given server through
        // server_protocol_table. LIMIT 1 means the Observable emits at most one Protocol, and none
        // when nothing matches.
        String query = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_name = ? LIMIT 1";
        return getProtocols(database, query, server.getName(), protocolName);
    }

    @Override
    protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Protocol[] protocols) {
        // REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
        // Storing the same key twice therefore leaves one row holding the latest values.
        String sql = "REPLACE INTO protocol_table(protocol_table_id, protocol_table_name, protocol_table_cipher, protocol_table_port, protocol_table_protocol, protocol_table_scramble_enabled, protocol_table_scramble_word, protocol_table_hostname, protocol_table_remote_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);";

        // One compiled statement is reused for every protocol. All nine positions are rebound on
        // each pass, so no value carries over from the previous row.
        SQLiteStatement statement = database.compileStatement(sql);

        for (Protocol protocol : protocols) {
            statement.bindLong(1, protocol.getId());
            // bindString rejects null, so name, protocol and scramble word must be non-null.
            // Cipher, hostname and remote id go through bindObjectToProgram, which binds null as
            // SQL NULL.
            statement.bindString(2, protocol.getName());
            DatabaseUtils.bindObjectToProgram(statement, 3, protocol.getCipher());
            statement.bindLong(4, protocol.getPort());
            statement.bindString(5, protocol.getProtocol());
            statement.bindLong(6, protocol.isScrambleEnabled() ? 1 : 0);
            statement.bindString(7, protocol.getScrambleWord());
            DatabaseUtils.bindObjectToProgram(statement, 8, protocol.getHostname());
            DatabaseUtils.bindObjectToProgram(statement, 9, protocol.getRemoteId());

            statement.execute();
        }
    }

    @Override
    protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Protocol[] protocols) {
        TimberBreeze.INSTANCE.d("Stored Protocols: %s", protocols.length);
    }

    @Override
    protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Protocol protocol) {
        TimberBreeze.INSTANCE.d("Updated Protocol: %s", protocol.getName());
    }

    @Override
    protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Protocol protocol) {
        ContentValues protocolValues = new ContentValues();
        protocolValues.put("protocol_table_id", protocol.getId());
        protocolValues.put("protocol_table_name", protocol.getName());
        protocolValues.put("protocol_table_cipher", protocol.getCipher());
        protocolValues.put("protocol_table_port", protocol.getPort());
        protocolValues.put("protocol_table_protocol", protocol.getProtocol());
        protocolValues.put("protocol_table_scramble_enabled", protocol.isScrambleEnabled());
        protocolValues.put("protocol_table_scramble_word", protocol.getScrambleWord());
        protocolValues.put("protocol_table_hostname", protocol.getHostname());
        protocolValues.put("protocol_table_remote_id", protocol.getRemoteId());
        // CONFLICT_REPLACE makes this an upsert of the same nine columns bulkInsert writes, for
        // one row; the row id reported by insertWithOnConflict is returned.
        return database.insertWithOnConflict("protocol_table", null, protocolValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server server, boolean scrambleEnabled, @NonNull String protocolPrefix, @NonNull String targetProtocol) {
        // protocolPrefix is matched against protocol_table_protocol and targetProtocol against
        // protocol_table_name, so the argument order must follow the placeholders.
        String sql = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_protocol = ? AND protocol_table_name = ? LIMIT 1";

        return getProtocols(database, sql, server.getName(), scrambleEnabled ? "1" : "0", protocolPrefix, targetProtocol);
    }

    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server server, boolean scrambleEnabled, int port, @NonNull String protocolPrefix, @NonNull String targetProtocol) {
        String sql = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_port = ? AND protocol_table_protocol = ? AND protocol_table_name = ? LIMIT 1";

        // Adds a port condition. The port is bound as text, so 443 becomes "443".
        return getProtocols(database, sql, server.getName(), scrambleEnabled ? "1" : "0", String.valueOf(port), protocolPrefix, targetProtocol);
    }
}
