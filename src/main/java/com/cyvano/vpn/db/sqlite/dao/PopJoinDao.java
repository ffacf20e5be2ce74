/*
 * Reads point-of-presence rows joined with their servers, server status, protocol capacity and
 * ping data, and streams each result as PopJoin items. Every query shares one join and filter: it
 * keeps servers that exist, are not in maintenance and have average protocol capacity below 100,
 * then groups rows so each group yields one item with a serverCount. Public methods build SQL with
 * bound ? arguments, append the sort clause from sortQuery, and run it lazily inside
 * Observable.defer through getPops or performQuery; the short overloads only supply a default
 * ascending sort. Storing and updating hand the embedded Pop to the injected PopDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.PopJoinCursorDelegate;
import com.cyvano.vpn.db.sqlite.filter.Filter;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Pop;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * performQuery and sortQuery are inherited from FilterableBaseDao; this class supplies the SQL
 * text, the cursor mapping and the write delegation.
 */
public class PopJoinDao extends FilterableBaseDao<PopJoin> {

    /**
     * Receives every write made through this DAO; reads never use it.
     */
    private PopDao popDao;

    /**
     * PopJoinDao_Factory calls this with a PopDao taken from its provider.
     */
    @Inject
    public PopJoinDao(PopDao popDao) {
        this.popDao = popDao;
    }

    /**
     * Logs the SQL at debug level and runs it with the given bind arguments. Defer makes both
     * happen on each subscription, so one returned Observable re-reads the database every time it
     * is subscribed.
     */
    @NonNull
    private Observable<PopJoin> getPops(@NonNull ISQLiteDatabase database, @NonNull String query,
            @NonNull String... filters) {
        return Observable.defer(() -> {
            TimberBreeze.INSTANCE.d(query);
            return performQuery(database, query, filters);
        });
    }

    /**
     * Emits the PopJoin list that PopJoinCursorDelegate reads from the cursor; defer delays
     * creating the delegate until subscription.
     */
    @NonNull
    @Override
    protected Observable<PopJoin> buildResult(@NonNull Cursor cursor) {
        return Observable.defer(
                () ->
                        new PopJoinCursorDelegate(cursor).getObjectList()
        );
    }

    /**
     * Default sort is country, then city, both ascending.
     */
    @NonNull
    public Observable<PopJoin> getAllPops(@NonNull ISQLiteDatabase database) {
        return getAllPops(database, Filter.getAscOrderPair("pop_table_country"),
                Filter.getAscOrderPair("pop_table_city"));
    }

    @NonNull
    public Observable<PopJoin> getDistinctCities(@NonNull ISQLiteDatabase database,
            @NonNull String country) {
        return getDistinctCities(database, country, Filter.getAscOrderPair("pop_table_city"));
    }

    @NonNull
    public Observable<PopJoin> getDistinctCountries(@NonNull ISQLiteDatabase database) {
        return getDistinctCountries(database, Filter.getAscOrderPair("pop_table_country"));
    }

    /**
     * Unlike the filtered queries, this appends no sort clause.
     */
    @NonNull
    public Observable<PopJoin> getPopByName(@NonNull ISQLiteDatabase database, @NonNull String popName) {
        // The correlated subquery averages capacity over all protocol rows of a server: capacities
        // 40 and 60 give 50 and keep it, while 80 and 130 give 105 and drop it. Because
        // server_protocol_table is also joined, one server can span several rows, so
        // COUNT(DISTINCT) counts each server once. The WHERE tests on server_status_table fail
        // where the LEFT JOIN found no server, so a pop with no qualifying server yields no item.
        String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_name = ? GROUP BY pop_table_city,pop_table_country_code";

        return getPops(database, query, popName);
    }

    @NonNull
    public Observable<PopJoin> getPopsByCountry(@NonNull ISQLiteDatabase database,
            @NonNull String country) {

        return getPopsByCountry(database, country, Filter.getAscOrderPair("pop_table_country"));
    }

    @NonNull
    public Observable<PopJoin> getPopsByCountryAndCity(@NonNull ISQLiteDatabase database,
            @NonNull String country, @NonNull String city) {
        return getPopsByCountryAndCity(database, country, city, Filter.getAscOrderPair("pop_table_city"));
    }

    /**
     * criterium is bound to protocol_table_name, so only pops with a qualifying server that offers
     * that protocol are returned, and serverCount counts only those servers.
     */
    @NonNull
    public Observable<PopJoin> performFilteredPopQuery(@NonNull ISQLiteDatabase database,
            @NonNull String criterium, @NonNull FilterPair... pair) {
        return Observable.defer(() ->
        {

            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND protocol_table_name = ? GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pair);

            return performQuery(database, selectQuery, criterium);
        });
    }

    /**
     * Combines the protocol filter with a substring search on the city or country name.
     */
    @NonNull
    public Observable<PopJoin> searchFilteredPopQuery(@NonNull ISQLiteDatabase database,
            @NonNull String criterium, @NonNull String protocol, @NonNull FilterPair... pair) {
        return Observable.defer(() ->
        {

            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND protocol_table_name = ? AND (pop_table_city LIKE ? OR pop_table_country LIKE ?) GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pair);

            // For criterium "par" the pattern becomes "%par%", which matches a city such as Paris
            // anywhere in the name.
            String query = "%" + criterium + "%";
            // Bind order must follow the ? order in the SQL: protocol first, then the pattern
            // twice, once for city and once for country.
            return performQuery(database, selectQuery, protocol, query, query);
        });

    }

    /**
     * Default sort is city ascending.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCity(@NonNull ISQLiteDatabase database, @NonNull String country,
            @NonNull String city) {
        return searchPopsByCity(database, country, city, Filter.getAscOrderPair("pop_table_city"));
    }

    @NonNull
    public Observable<PopJoin> searchPopsByCountry(@NonNull ISQLiteDatabase database,
            @NonNull String name) {
        return searchPopsByCountry(database, name, Filter.getAscOrderPair("pop_table_country"));
    }

    /**
     * countryCode must equal the pop's country code exactly, while city matches as a substring.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountryCodeFilterByCityQuery(@NonNull ISQLiteDatabase database,
            @NonNull String countryCode, @NonNull String city, @NonNull FilterPair... pair) {
        return Observable.defer(() ->
        {
            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? AND pop_table_city LIKE ? GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pair);

            // Runs through getPops, so the SQL is logged before it executes.
            return getPops(database, selectQuery, countryCode, "%" + city + "%");
        });
    }

    /**
     * Matches name anywhere in the country name and appends no sort clause; the SQL is logged here
     * and again inside getPops.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountryContains(@NonNull ISQLiteDatabase database,
            @NonNull String name) {
        return Observable.defer(() -> {
            String placeHolder = "%" + name + "%";

            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country LIKE ? GROUP BY pop_table_city,pop_table_country_code";
            TimberBreeze.INSTANCE.d(query);
            return getPops(database, query, placeHolder);
        });
    }

    /**
     * Same substring search on city or country as searchFilteredPopQuery, but without the protocol
     * filter.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByQuery(@NonNull ISQLiteDatabase database,
            @NonNull String query, @NonNull FilterPair... pair) {
        return Observable.defer(() ->
        {
            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND (pop_table_city LIKE ? OR pop_table_country LIKE ?) GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pair);

            String searchQuery = "%" + query + "%";
            // The same pattern fills both ? placeholders.
            return performQuery(database, selectQuery, searchQuery, searchQuery);
        });
    }

    // Not needed.
    @Override
    protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull PopJoin[] items) {
        // Any call fails; writes of joined items go through storeItems, which hands the Pop
        // objects to PopDao.
        throw new IllegalStateException("Unsupported operation.");
    }

    // Public Filters

    @NonNull
    public Observable<PopJoin> getDistinctCities(@NonNull ISQLiteDatabase database,
            @NonNull String country, @NonNull FilterPair... pair) {
        // Groups by city alone, so each city within the given country code yields one item whose
        // serverCount spans all its pops there; the country argument is compared with
        // pop_table_country_code. The pop and ping columns come from one row of each group, as
        // SQLite allows bare columns in aggregate queries.
        return Observable.defer(() -> {
            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? GROUP BY pop_table_city";
            // Add sort command
            query += sortQuery(pair);

            return getPops(database, query, country);
        });
    }

    /**
     * Groups by country code only, so each country yields one item whose serverCount covers all
     * its pops; the pop and ping columns come from one row of the group. No bind arguments are
     * needed.
     */
    @NonNull
    public Observable<PopJoin> getDistinctCountries(@NonNull ISQLiteDatabase database,
            @NonNull FilterPair... pair) {
        return Observable.defer(() -> {

            String selectQuery = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 GROUP BY pop_table_country_code";
            // Add sort command
            selectQuery += sortQuery(pair);

            return getPops(database, selectQuery);
        });
    }

    /**
     * The country argument is compared with pop_table_country_code, and grouping by city and
     * country code gives one item per city in that country.
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountry(@NonNull ISQLiteDatabase database,
            @NonNull String country, @NonNull FilterPair... pair) {
        return Observable.defer(() -> {

            String selectQuery = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? GROUP BY pop_table_city,pop_table_country_code";
            // Add sort command
            selectQuery += sortQuery(pair);

            return getPops(database, selectQuery, country);
        });
    }

    /**
     * Only logs how many items were stored.
     */
    @Override
    protected void postStore(@NonNull ISQLiteDatabase database, @NonNull PopJoin[] items) {
        TimberBreeze.INSTANCE.d("Stored Pop Joins: %s", items.length);
    }

    /**
     * Only logs the city of the embedded Pop.
     */
    @Override
    protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull PopJoin item) {
        Pop pop = item.getPop();
        TimberBreeze.INSTANCE.d("Updated Pop: %s", pop.getCity());
    }

    /**
     * Unwraps each PopJoin to its Pop, keeping index order, and stores the whole batch with one
     * PopDao call; an empty array passes an empty Pop array. Only the Pop of each item is passed
     * on.
     */
    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull PopJoin... items) {
        Pop[] pops = new Pop[items.length];
        for (int i = 0; i < items.length; i++) {
            pops[i] = items[i].getPop();
        }

        popDao.storeItems(database, pops);
    }

    /**
     * Returns whatever PopDao.updateItem reports for the embedded Pop.
     */
    @Override
    protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull PopJoin item) {
        return popDao.updateItem(database, item.getPop());
    }

    /**
     * Both the country code and the city must match exactly, and the GROUP BY is on those two
     * columns, so at most one item results.
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountryAndCity(@NonNull ISQLiteDatabase database,
            @NonNull String country, @NonNull String city, @NonNull FilterPair... pairs) {
        return Observable.defer(() -> {
            String selectQuery = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? AND pop_table_city = ? GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pairs);

            return getPops(database, selectQuery, country, city);
        });
    }

    /**
     * Substring match on city within one exact country code; the built SQL is logged here and
     * again inside getPops.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCity(@NonNull ISQLiteDatabase database, @NonNull String country,
            @NonNull String city, @NonNull FilterPair... pairs) {
        return Observable.defer(() -> {
            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? AND pop_table_city LIKE ? GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pairs);

            TimberBreeze.INSTANCE.d(selectQuery);
            return getPops(database, selectQuery, country, "%" + city + "%");
        });
    }

    /**
     * Matches a prefix of the country name, unlike the substring search in
     * searchPopsByCountryContains.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountry(@NonNull ISQLiteDatabase database, @NonNull String name,
            @NonNull FilterPair... pairs) {
        return Observable.defer(() -> {
            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country LIKE ? GROUP BY pop_table_city,pop_table_country_code";

            // Add sort command
            selectQuery += sortQuery(pairs);

            // For name "Ger" the pattern is "Ger%", which matches Germany but not a name that has
            // "Ger" only further in.
            String placeHolder = name + "%";

            TimberBreeze.INSTANCE.d(selectQuery);
            return getPops(database, selectQuery, placeHolder);
        });
    }

    /**
     * Groups by pop name, so each pop with a qualifying server yields its own item even when
     * several pops share a city.
     */
    @NonNull
    public Observable<PopJoin> getAllPops(@NonNull ISQLiteDatabase database,
            @NonNull FilterPair... pairs) {
        return Observable.defer(() -> {
            String selectQuery =
                    "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 GROUP BY pop_table_name";
            // Add sort command
            selectQuery += sortQuery(pairs);

            return getPops(database, selectQuery);
        });
    }

}
