/*
 * Copies a JsonProtocol list into a List<Protocol> and hands it to StoreProtocols, returning
 * whatever the store emits. This compiles only because JsonProtocol is assignable to Protocol.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.interactor.store.StoreProtocols;
import com.cyvano.vpn.models.Protocol;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateProtocols {
    private final StoreProtocols storeProtocols;

    @Inject
    public UpdateProtocols(StoreProtocols storeProtocols) {
        this.storeProtocols = storeProtocols;
    }

    /**
     * The copy is made on subscription, inside map. An empty input passes an empty list to the
     * store, and a null input makes addAll throw, which map delivers as onError.
     */
    public Observable<List<Protocol>> execute(final List<JsonProtocol> jsonProtocols) {
        return Observable.just(jsonProtocols).map((List<JsonProtocol> protocols) -> {
            List<Protocol> list = new LinkedList<>();
            list.addAll(protocols);
            return list;
        }).flatMap(jsonList -> storeProtocols.store(jsonList));
    }
}
