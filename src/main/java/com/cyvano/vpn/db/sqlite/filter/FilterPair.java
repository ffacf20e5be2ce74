/*
 * Immutable holder; neither value is checked, so null or any text is stored exactly as given.
 */
package com.cyvano.vpn.db.sqlite.filter;

/**
 * A column and the order to sort it in; order carries its leading space, such as " ASC".
 */
public class FilterPair {

    private final String key;
    private final String order;

    public FilterPair(String key, String order) {
        this.key = key;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public String getOrder() {
        return order;
    }
}
