package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.http.interactor.function.PopQuerySort;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Every query waits for getDatabase.execute() to emit and then runs the DAO call inside flatMap,
 * so no DAO work starts before the database arrives. Calls that pass no FilterPair pick the
 * overload without pairs where one exists, because Java prefers fixed-arity methods over varargs.
 */
public class GetPops {
    private final GetDatabase getDatabase;
    private final PopJoinDao popJoinDao;

    @Inject
    public GetPops(GetDatabase getDatabase, PopJoinDao popJoinDao) {
        this.getDatabase = getDatabase;
        this.popJoinDao = popJoinDao;
    }

    /**
     * Generates an Observable that emits the number of distinct-country PopJoins matching a Country Code
     *
     * @param countryCode - the countryCode to search for (case-insensitive)
     * @return Integer that represents the number of matching entries
     */
    public Observable<Integer> countPopsForCountry(@NonNull final String countryCode) {
        // Matching happens in memory over every distinct-country row and ignores case, so "us"
        // matches "US". count() emits 0 rather than nothing when no row matches.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getDistinctCountries(database)
                        .filter(pops -> pops.getPop().getCountryCode().equalsIgnoreCase(countryCode))
                        .count());
    }

    /**
     * Returns an Observable that emits different OpenVPN Servers (POPs) that contain a FilterPair
     *
     * @param filterPairs - POPs have a Variable Filter pair, which may filter by OpenVPN attributes, or Pop attributes
     *                    - These Filters must mach ALL of the Filter Pairs listed.
     * @return Observable that emits a PopJoin
     */
    @NonNull
    public Observable<PopJoin> performFilteredPopQuery(String country, FilterPair... filterPairs) {
        // country and filterPairs reach the DAO unchanged. With no pairs an empty array is passed,
        // because there is no unfiltered overload to route to.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.performFilteredPopQuery(database, country, filterPairs));
    }

    /**
     * Returns an Observable that emits different OpenVPN Servers (POPs) that contain a FilterPair
     * AND qualify based on the Query
     *
     * @param query       - A Query value to represent the Joins (Requirement)
     * @param filterPairs - The PopJoin, and OpenVpnUdp contain a Variable Filter pair, which may filter by OpenVPN attributes, or Pop attributes
     *                    - These Filters must mach ALL of the Filter Pairs listed.
     * @return Observable that emits a PopJoin
     */
    @NonNull
    public Observable<PopJoin> searchFilteredPopQuery(String country, String query, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchFilteredPopQuery(database, country, query, filterPairs));
    }

    /**
     * Generates an Observable that emits different countries based on the PopJoin table
     *
     * @return Observable of PopJoins
     */
    public Observable<PopJoin> getDistinctCountries() {
        return getDatabase.execute()
                .flatMap(popJoinDao::getDistinctCountries);
    }

    /**
     * Generates an Observable that emits different countries based on the PopJoin Table.
     * <p>
     * Searches for Countries matching the query, distinct by country code
     *
     * @return Observable of PopJoins
     */
    public Observable<PopJoin> searchPopsByCountry(String query) {
        // distinct keeps only the first PopJoin for each country code, in DAO order. It remembers
        // every code it has seen for the life of the subscription.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCountry(database, query))
                .distinct(popJoin -> popJoin.getPop().getCountryCode());
    }

    /**
     * A similar search query to {@link GetPops#searchPopsByCountry(String)}, except
     * this method utilizes {@link FilterPair} to only emit PopJoins that contain said filter.
     *
     * @param filterPairs - The PopJoin table contains a Variable Filter pair, which may filter by OpenVPN attributes, or Pop attributes
     *                    - These Filters must mach ALL of the Filter Pairs listed.
     * @return Observable of PopJoins
     */
    public Observable<PopJoin> searchPopsByCountry(String query, FilterPair... filterPairs) {
        // This applies the same per-country-code de-duplication as the unfiltered search, after
        // the DAO has applied the filter pairs.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCountry(database, query, filterPairs))
                .distinct(popJoin -> popJoin.getPop().getCountryCode());
    }

    /**
     * Search for POPs by country, and the query will be an optional sub-set of this search
     *
     * @param query    - Country name to search for. (Required)
     * @param subQuery - optional query
     * @return Observable of PopJoins; emits PopJoins that contain the Country Query and the optional SubQuery
     */
    public Observable<PopJoin> getPopsByCountryAndCity(String query, String subQuery) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getPopsByCountryAndCity(database, query, subQuery));
    }

    /**
     * This method replicates getPopsByCountryAndCity with additional
     * {@link FilterPair}'s.
     *
     * @param query       Country query to search for POPs (Filter Result). (Required)
     * @param subQuery    optional filter
     * @param filterPairs Variable filter pairs
     * @return Observable of PopJoins that contain the specified country query.
     * and optionally contains the City Query
     */
    public Observable<PopJoin> getPopsByCountryAndCity(String query, String subQuery, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getPopsByCountryAndCity(database, query, subQuery, filterPairs));
    }

    /**
     * Retrieves POPs by Country
     *
     * @param query - The country query to search for (Filter Result). (Optional)
     * @return Observable of PopJoins that contain the specified country query or empty.
     */
    public Observable<PopJoin> getPopsByCountry(String query) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getPopsByCountry(database, query));
    }

    /**
     * This method replicates getPopsByCountry with additional
     * {@link FilterPair}'s.
     *
     * @param query       - The country query to search for (Filter Result). (Optional)
     * @param filterPairs - Variable filter pairs to filter the POPs by.
     * @return Observable of PopJoins that contain the specified query or empty and
     * that match the filter pairs.
     */
    public Observable<PopJoin> getPopsByCountry(String query, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getPopsByCountry(database, query, filterPairs));
    }

    /**
     * Returns a PopJoin that represents an OpenVpn Server (POP)
     * Note: This method may return an empty observable.
     *
     * @param query - A name (serverPop) of a POP (Filter Result)
     * @return Observable of a PopJoin that matches the Query string
     */
    public Observable<PopJoin> getPopByServerPop(@NonNull final String query) {
        // The query is not lower-cased here, unlike the sorted searches below, so any case
        // handling is left to the DAO.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getPopByName(database, query));
    }

    /**
     * Generates an Observable that retrieves all of the Open VPN POps inside the Database.
     *
     * @return Observable that contains a PopJoin
     */
    public Observable<PopJoin> getAllPops() {
        return getDatabase.execute()
                .flatMap(popJoinDao::getAllPops);
    }

    /**
     * Returns an Observable that searches for Pop Cities distinctively based on Query sub-string
     *
     * @param countryQuery Country query string to filter by. (Filter Result)
     * @return Observable of PopJoins that optionally match the query and contain a CountryQuery
     */
    public Observable<PopJoin> getDistinctCities(String countryQuery) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getDistinctCities(database, countryQuery));
    }

    /**
     * Similar to {@link GetPops#getDistinctCities(String)}. The only difference is this method
     * provides {@link FilterPair}'s to further filter the Observable
     *
     * @param countryQuery Country query string to filter by. (Filter Result) This is optional
     * @param filterPairs  Variable filter pairs. These filters are Required (AND requirement)
     * @return Observable that searches for Pop Cities distinctively based on the Query Arguments
     * and strict Filter Pairs.
     */
    public Observable<PopJoin> getDistinctCities(String countryQuery, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getDistinctCities(database, countryQuery, filterPairs));
    }

    /**
     * Provides Obervable for different countries based on the {@link PopJoin} Table.
     *
     * @param filterPairs - These filtering pairs are always required in the search query.
     * @return Observable of PopJoins that are distinct.
     */
    public Observable<PopJoin> getDistinctCountries(FilterPair... filterPairs) {
        return getDatabase.execute().flatMap(database -> popJoinDao.getDistinctCountries(database, filterPairs));
    }

    /**
     * Gets all OpenVPN Pops based on a variable list of filtering pairs.
     *
     * @param filterPairs FilterPairs mapping to the available filters
     * @return Observable of PopJoin tables that match all of the filter requirements.
     */
    public Observable<PopJoin> getAllPops(FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.getAllPops(database, filterPairs));
    }

    /**
     * Searches for Pops by City name. This is equivalent to {@link GetPops#searchPopsByCity(String, String)}
     * however, this method adds a variable pair of {@link FilterPair}'s to enable more strict query
     * filtering.
     *
     * @param countryQuery       The query text to search for (Filter result)
     * @param cityQuery          The City Query string to search for (Filter result)
     * @param popFilterArguments Variable queries that match multiple {@link FilterPair}'s . These Filters
     *                           are required to perform the Query.
     * @return Observable of PopJoins that optionally match the query and contain fullfill the Filter Pair Requirements
     */
    public Observable<PopJoin> searchPopsByCity(String countryQuery, String cityQuery, FilterPair... popFilterArguments) {
        // popFilterArguments are forwarded unchanged together with both queries. Unlike
        // getPopsByCityQuery, no lower-casing happens here.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCity(database, countryQuery, cityQuery, popFilterArguments));
    }

    /**
     * Searches for Pops by City name. This is equivalent to {@link GetPops#searchPopsByCity(String, String, FilterPair...)}
     * however this method requires the country query. (Filter result)
     *
     * @param countryQuery The country query to search for the City query by
     * @param cityQuery    The City Query string to search for (Filter result)
     * @return Observable of PopJoins that the Country matches, and optionally match the sub-query
     */
    public Observable<PopJoin> searchPopsByCity(String countryQuery, String cityQuery) {
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCity(database, countryQuery, cityQuery));
    }

    /**
     * Searches for POPs (OpenVPNServers) that satisfy the Country Query, the City sub-query and the Filter Pair Arguments,
     * sorted by City
     *
     * @param countryCodeQuery - The Country Code query to search by. The query should be a shortname for a country code
     * @return Observable of PopJoins that contain the country code query
     */
    public Observable<List<PopJoin>> getPopsByCountryCodeFilterByCityQuery(String countryCodeQuery, String subQuery, FilterPair... filterPairs) {
        // The query is lower-cased at call time, so a null subQuery throws here, before any
        // subscription. The same lowered text goes both to the DAO and to the sort.
        String sanitizedQuery = subQuery.toLowerCase();
        // toSortedList waits for the DAO to complete and emits one list, which is empty if nothing
        // matched. Cities are lower-cased so that their case does not affect the order.
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCountryCodeFilterByCityQuery(database, countryCodeQuery, sanitizedQuery, filterPairs))
                .toSortedList((popJoin1, popJoin2) -> PopQuerySort.compare(popJoin1.getPop().getCity().toLowerCase(), popJoin2.getPop().getCity().toLowerCase(), sanitizedQuery));
    }

    /**
     * While searching for a specific OpenVPN Pop based on query results,
     * Retrieves OpenVPN Pops that normally return the following search strings
     * Sorted: when querying Pops
     * Country, City
     */
    public Observable<List<PopJoin>> getPopsFirstByCountryQuery(String query, FilterPair... filterPairs) {
        // Lower-cased once here and reused for both the DAO search and the ranking below. A null
        // query throws at call time.
        String sanitizedQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByQuery(database, sanitizedQuery, filterPairs))
                .toSortedList(((popJoin1, popJoin2) -> {
                    // Country decides the order. City is compared only when the country comparison
                    // returns 0.
                    int result = PopQuerySort.compare(popJoin1.getPop().getCountry().toLowerCase(), popJoin2.getPop().getCountry().toLowerCase(), sanitizedQuery);
                    if (result != 0) return result;
                    else
                        return PopQuerySort.compare(popJoin1.getPop().getCity().toLowerCase(), popJoin2.getPop().getCity().toLowerCase(), sanitizedQuery);
                }));
    }

    /**
     * While searching for a specific OpenVPN Pop based on query results,
     * Retrieves OpenVPN Pops that normally return the following search strings
     * Sorted: when querying Pops by City
     * City, Country
     */
    public Observable<List<PopJoin>> getPopsFirstByCityQuery(String query, FilterPair... filterPairs) {
        // Query handling is the same as in getPopsFirstByCountryQuery; only the order of the sort
        // keys is swapped.
        String sanitizedQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByQuery(database, sanitizedQuery, filterPairs))
                .toSortedList(((popJoin1, popJoin2) -> {
                    // City decides the order. Country is compared only when the city comparison
                    // returns 0.
                    int result = PopQuerySort.compare(popJoin1.getPop().getCity().toLowerCase(), popJoin2.getPop().getCity().toLowerCase(), sanitizedQuery);
                    if (result != 0) return result;
                    else
                        return PopQuerySort.compare(popJoin1.getPop().getCountry().toLowerCase(), popJoin2.getPop().getCountry().toLowerCase(), sanitizedQuery);
                }));
    }

    /**
     * Gets the OpenVPN Pops that specifically satisfy the Query parameter, sorted by City
     *
     * @param query - The specified query string to filter POPs by
     * @return Observable of a sorted list of PopJoins that satisfy the query
     */
    public Observable<List<PopJoin>> getPopsByCityQuery(String countryCode, String query) {
        // Only the city query is lower-cased, and countryCode reaches the DAO as given. A null
        // query throws here, at call time.
        String sanitizedQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCity(database, countryCode, sanitizedQuery))
                .toSortedList((popJoin1, popJoin2) -> PopQuerySort.compare(popJoin1.getPop().getCity().toLowerCase(), popJoin2.getPop().getCity().toLowerCase(), sanitizedQuery));
    }

    /**
     * Gets the OpenVPN Pops that specifically satisfy the Query parameter, sorted by Country
     *
     * @param query - The specified query string to filter Countries by
     * @return Observable of a sorted list of PopJoins that satisfy the query
     */
    public Observable<List<PopJoin>> getPopsByCountryQuery(String query) {
        // The query is lower-cased before both the contains-search and the sort. The result is one
        // sorted list, which is empty when no country matches.
        String sanitizedQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> popJoinDao.searchPopsByCountryContains(database, sanitizedQuery))
                .toSortedList((popJoin1, popJoin2) -> PopQuerySort.compare(popJoin1.getPop().getCountry().toLowerCase(), popJoin2.getPop().getCountry().toLowerCase(), sanitizedQuery));
    }
}
