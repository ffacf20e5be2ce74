package com.cyvano.vpn.loadbalance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.http.interactor.function.ServerCapacityFilter;
import com.cyvano.vpn.http.interactor.function.ServerCapacitySort;
import com.cyvano.vpn.http.interactor.function.ServerMaintenanceFilter;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.models.Pop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Picks one server from the pops nearest the user, trying a few pops at a time and stopping at the
 * first group that yields a server.
 */
public class LoadBalance {
    /**
     * Pops are queried in groups of this size; the next, farther group is only queried when the
     * current group yields no usable server.
     */
    private static final int NEAREST_POP_COUNT = 3;
    // Max ilan na server capacity bago ma-filter out sa load balancing.
    private static final int MAX_SERVER_CAPACITY = 85;
    // Yung default na 15% na margin sa server selection.
    private static final float DEFAULT_LOAD_BALANCE_PERCENT = 0.15f;

    private final GetServers getServers;
    private final GetPops getPops;
    private final PopToDistanceFunction popToDistanceFunction;

    @Inject
    public LoadBalance(GetServers getServers, GetPops getPops, PopToDistanceFunction popToDistanceFunction) {
        this.getServers = getServers;
        this.getPops = getPops;
        this.popToDistanceFunction = popToDistanceFunction;
    }

    /**
     * Drops servers in maintenance or above the capacity limit, sorts the rest by capacity and applies the
     * load balance margin to the sorted list. Emits nothing when no server is left.
     *
     * @param servers - servers to choose from
     * @return - Server
     */
    private Observable<ServerJoin> getLoadBalance(@NonNull List<ServerJoin> servers) {
        // toList() emits an empty list when every server is filtered out. The isEmpty filter turns
        // that into an empty stream, so callers' concatMap moves on to the next pop group.
        return Observable.from(servers)
                .filter(new ServerMaintenanceFilter())
                .filter(new ServerCapacityFilter(MAX_SERVER_CAPACITY))
                .sorted(new ServerCapacitySort())
                .toList()
                .filter(serverList -> !serverList.isEmpty())
                .map(new LoadBalanceFunction(DEFAULT_LOAD_BALANCE_PERCENT));
    }

    /**
     * All non-null pops, nearest first.
     */
    private Observable<PopJoin> getNearPops() {
        return getPops.getAllPops()
                .filter(popJoin -> popJoin != null)
                .map(this.popToDistanceFunction)
                .sorted((popDistance, popDistance1) -> Double.compare(popDistance.getDistance(), popDistance1.getDistance()))
                .concatMap(popDistance -> Observable.just(popDistance.getPopJoin()));
    }

    /**
     * Null pops are dropped before the switchIfEmpty, so a city whose pops are all null also falls
     * back to the whole country. Pops from that fallback are not null-filtered.
     */
    private Observable<PopJoin> getNearPopsWithCountryAndCity(@NonNull String countryCode, @Nullable String city) {
        return getPopsByCountryCodeAndCity(countryCode, city)
                .filter(popJoin -> popJoin != null)
                .switchIfEmpty(getPops.getPopsByCountry(countryCode))
                .map(this.popToDistanceFunction)
                .sorted((popDistance, popDistance1) -> Double.compare(popDistance.getDistance(), popDistance1.getDistance()))
                .concatMap(popDistance -> Observable.just(popDistance.getPopJoin()));
    }

    private Observable<ServerJoin> getServersFromPop(@NonNull PopJoin pop) {
        final Pop popModel = pop.getPop();
        return getServers.getServersWithCountryCodeAndCity(
                popModel.getCountryCode(),
                popModel.getCity());
    }

    /**
     * concatMap keeps the groups in distance order and take(1) cancels the remaining groups once
     * one server is emitted. The result is empty if no group has a usable server.
     */
    public Observable<ServerJoin> getDefaultLoadBalance() {
        return getNearPops()
                .window(NEAREST_POP_COUNT)
                .concatMap(pops -> pops.flatMap(this::getServersFromPop)
                        .toList()
                        .flatMap(this::getLoadBalance))
                .take(1);
    }

    /**
     * Load balances over the nearest pops of the country (and city, if given), a few pops at a time.
     * Falls back to the pops of the whole country when that yields no server.
     */
    public Observable<ServerJoin> getLoadBalanceRestrictedByCountry(@NonNull String countryCode, @Nullable String cityCode) {
        // The fallback lists the country's pops in the order getPops returns them, not sorted by
        // distance.
        return getNearPopsWithCountryAndCity(countryCode, cityCode)
                .window(NEAREST_POP_COUNT)
                .concatMap(pops -> pops.flatMap(this::getServersFromPop)
                        .toList()
                        .flatMap(this::getLoadBalance))
                .take(1)
                .switchIfEmpty(getPopsByCountryCodeAndCity(countryCode, null)
                        .window(NEAREST_POP_COUNT)
                        .concatMap(pops -> pops.flatMap(this::getServersFromPop)
                                .toList()
                                .flatMap(this::getLoadBalance))
                        .take(1));
    }

    /**
     * Only the pop's country and city are used, so any pop in that city can be chosen, not just
     * this one.
     */
    public Observable<ServerJoin> getLoadBalanceWithPop(@NonNull Pop pop) {
        return getLoadBalanceRestrictedByCountry(pop.getCountryCode(), pop.getCity());
    }

    /**
     * A null or empty city means the whole country.
     */
    public Observable<PopJoin> getPopsByCountryCodeAndCity(@NonNull String countryCode, @Nullable String cityCode) {
        if (cityCode == null || cityCode.length() == 0) {
            return getPops.getPopsByCountry(countryCode);
        } else {
            return getPops.getPopsByCountryAndCity(countryCode, cityCode);
        }
    }
}
