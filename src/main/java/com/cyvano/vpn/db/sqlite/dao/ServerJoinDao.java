/*
 * Reads servers joined with their pop, ping, status and protocol capacity rows, and writes server
 * and status rows for ServerJoin items. Each read builds one SELECT grouped by server name, so
 * every server yields one row. It adds an optional WHERE and the sort text from the inherited
 * sortQuery, then runs through getServers and the inherited performQuery. Writes unwrap each
 * ServerJoin to its Server: status rows are written here, and server_table rows through the
 * injected ServerDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ServerJoinCursorDelegate;
import com.cyvano.vpn.db.sqlite.filter.Filter;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class ServerJoinDao extends FilterableBaseDao<ServerJoin> {

    /**
     * Handles the server_table writes. storeItems and updateItem hand it the unwrapped Server
     * objects.
     */
    private ServerDao serverDao;

    @Inject
    public ServerJoinDao(ServerDao serverDao) {
        this.serverDao = serverDao;

    }

    @NonNull
    @Override
    protected Observable<ServerJoin> buildResult(@NonNull Cursor cursor) {
        // The cursor carries serverCapacity plus every server, pop, status and ping column
        // selected by the queries below. ServerJoinCursorDelegate turns it into ServerJoin
        // objects.
        return new ServerJoinCursorDelegate(cursor).getObjectList();
    }

    private Observable<ServerJoin> getServers(@NonNull ISQLiteDatabase database, @NonNull String sql, @NonNull String... selectionArgs) {
        return performQuery(database, sql, selectionArgs);
    }

    @Override
    protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull ServerJoin[] items) {
        // Unwraps each ServerJoin into a parallel Server array, index for index, because the
        // status insert works on Server objects.
        Server[] servers = new Server[items.length];
        for (int i = 0; i < items.length; i++) {
            servers[i] = items[i].getServer();
        }

        bulkInsertServerStatus(database, servers);
    }

    /**
     * Package-private so that ServerDao.storeItems can write status rows inside its own
     * transaction. This method opens no transaction itself, so the caller decides when the rows
     * commit.
     */
    void bulkInsertServerStatus(@NonNull ISQLiteDatabase database, @NonNull Server[] servers) {
        String statusSql = "REPLACE INTO server_status_table(server_status_table_server_name, server_status_table_maintenance, server_status_table_scheduled, server_status_table_exists, server_status_table_ip) VALUES (?, ?, ?, ?, ?);";

        SQLiteStatement statusStatement = database.compileStatement(statusSql);
        for (Server server : servers) {
            // bindString rejects null, so name and IP must be non-null. The maintenance and exists
            // flags are stored as 1/0, and the scheduled maintenance value as a long.
            statusStatement.bindString(1, server.getName());
            statusStatement.bindLong(2, server.isMaintenance() ? 1 : 0);
            statusStatement.bindLong(3, server.getScheduledMaintenance());
            statusStatement.bindLong(4, server.isExists() ? 1 : 0);
            statusStatement.bindString(5, server.getIpAddress());

            statusStatement.execute();
        }
    }

    @Override
    protected void postStore(@NonNull ISQLiteDatabase database, @NonNull ServerJoin[] items) {
        TimberBreeze.INSTANCE.d("Stored Server: %s", items.length);
    }

    @Override
    protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull ServerJoin item) {
        Server server = item.getServer();
        TimberBreeze.INSTANCE.d("Updated Server: %s", server.getName());
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull ServerJoin... items) {
        long currentTimeInMillis = System.currentTimeMillis();
        // Unlike ServerDao.storeItems, nothing is deleted first. Status rows and then server rows
        // are upserted over existing ones, and both commit or roll back together in this one
        // transaction.
        database.beginTransaction();
        try {
            bulkInsert(database, items);

            // The array is rebuilt here because bulkInsert keeps its Server array local.
            Server[] servers = new Server[items.length];
            for (int i = 0; i < items.length; i++) {
                servers[i] = items[i].getServer();
            }
            serverDao.bulkInsert(database, servers);

            database.setTransactionSuccessful();
            postStore(database, items);
        } finally {
            database.endTransaction();
        }

        long timeInMillis = System.currentTimeMillis() - currentTimeInMillis;
        // The measured time spans the whole transaction, including the commit.
        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timeInMillis);
    }

    @Override
    protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull ServerJoin item) {
        // Only the server's name and pop are upserted; the status and joined data held in the item
        // are not written.
        return serverDao.updateItem(database, item.getServer());
    }

    public Observable<ServerJoin> getAll(@NonNull ISQLiteDatabase db) {
        // Each of these one-line overloads only adds a default ascending sort column and delegates
        // to the FilterPair overload of the same name; for getAll the column is server_table_name.
        return getAll(db, Filter.getAscOrderPair("server_table_name"));
    }

    public Observable<ServerJoin> getPopServers(@NonNull ISQLiteDatabase db, String popName) {
        return getPopServers(db, popName, Filter.getAscOrderPair("pop_table_name"));
    }

    public Observable<ServerJoin> getServersWithCountryCode(@NonNull ISQLiteDatabase db, String countryCode) {
        return getServersWithCountryCode(db, countryCode, Filter.getAscOrderPair("pop_table_country"));
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city) {
        return getServersWithCountryCodeAndCity(db, countryCode, city, Filter.getAscOrderPair("pop_table_name"));
    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String iso2Code, String city, String query) {
        return searchServersWithCountryCodeAndCity(db, iso2Code, city, query, Filter.getAscOrderPair("pop_table_country"));
    }

    /**
     * The LEFT JOINs keep a server even when it has no pop, ping, protocol or status row, and
     * those columns come back NULL. GROUP BY server name folds the per-protocol rows into one, and
     * serverCapacity is their average: capacities 20 and 40 give 30. With no protocol rows,
     * serverCapacity is NULL.
     */
    public Observable<ServerJoin> getServersWithName(@NonNull ISQLiteDatabase db, @NonNull String serverName) {
        // language=SQL
        String getServersWithName = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " WHERE server_table_name = ?"
                + " GROUP BY server_table_name";

        return getServers(db, getServersWithName, serverName);
    }

    /**
     * There is no WHERE clause, so every server in server_table is returned. The sort text built
     * from filterPairs is appended after GROUP BY.
     */
    public Observable<ServerJoin> getAll(@NonNull ISQLiteDatabase db, FilterPair... filterPairs) {
        // language=SQL
        String getAll = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " GROUP BY server_table_name"
                + sortQuery(filterPairs);

        return getServers(db, getAll);
    }

    /**
     * The filter is on a pop_table column, so only servers whose pop row exists can match, even
     * though pop_table is LEFT JOINed.
     */
    public Observable<ServerJoin> getPopServers(@NonNull ISQLiteDatabase db, String popName, FilterPair... filterPairs) {
        // language=SQL
        String getPopServers = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " WHERE pop_table_name = ?"
                + " GROUP BY server_table_name"
                + sortQuery(filterPairs);

        return getServers(db, getPopServers, popName);
    }

    /**
     * Matches on pop_table_country_code; the default overload above sorts the results by
     * pop_table_country.
     */
    public Observable<ServerJoin> getServersWithCountryCode(@NonNull ISQLiteDatabase db, String countryCode, FilterPair... filterPairs) {
        // language=SQL
        String getServersWithCountryCode = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " WHERE pop_table_country_code = ?"
                + " GROUP BY server_table_name"
                + sortQuery(filterPairs);

        return getServers(db, getServersWithCountryCode, countryCode);
    }

    /**
     * Both country code and city must match exactly. Arguments are bound in placeholder order:
     * country code first, then city.
     */
    public Observable<ServerJoin> getServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city, FilterPair... filterPairs) {
        // language=SQL
        String getServersWithCountryCodeAndCity = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " WHERE pop_table_country_code = ?"
                + " AND pop_table_city = ?"
                + " GROUP BY server_table_name"
                + sortQuery(filterPairs);

        return getServers(db, getServersWithCountryCodeAndCity, countryCode, city);
    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String iso2Code, String city, String query, FilterPair... filterPairs) {
        // TextUtils.isEmpty treats null and "" alike. Either one drops the city condition, so the
        // search covers the whole country by name.
        if (TextUtils.isEmpty(city)) {
            // language=SQL
            String searchServersWithCountryCodeAndName = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                    + " FROM server_table"
                    + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                    + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                    + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                    + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                    + " WHERE pop_table_country_code = ?"
                    + " AND server_table_name LIKE ?"
                    + " GROUP BY server_table_name"
                    + sortQuery(filterPairs);

            // The query is wrapped in % for a substring match, so "fra" becomes "%fra%". SQLite
            // LIKE ignores ASCII case by default, and any % or _ inside the query act as
            // wildcards.
            return getServers(db, searchServersWithCountryCodeAndName, iso2Code, "%" + query + "%");
        }

        // language=SQL
        String searchServersWithCountryCodeCityAndName = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.*"
                + " FROM server_table"
                + " LEFT JOIN pop_table ON server_table_pop = pop_table_name"
                + " LEFT JOIN ping_table ON ping_table_ping_name = server_table_name"
                + " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name"
                + " LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name"
                + " WHERE pop_table_country_code = ?"
                + " AND pop_table_city = ?"
                + " AND server_table_name LIKE ?"
                + " GROUP BY server_table_name"
                + sortQuery(filterPairs);

        // The same substring search, narrowed to one city. Three arguments are bound in order:
        // country code, city, pattern.
        return getServers(db, searchServersWithCountryCodeCityAndName, iso2Code, city, "%" + query + "%");
    }
}
