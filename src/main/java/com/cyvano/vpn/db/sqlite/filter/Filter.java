/*
 * Factory for ascending sort pairs; the private constructor prevents instances.
 */
package com.cyvano.vpn.db.sqlite.filter;

/**
 * Builds the sort pairs the DAO queries use by default.
 */
public final class Filter {

    public static final String ASC = " ASC";

    private Filter() {
    }

    public static FilterPair getAscOrderPair(String key) {
        // getAscOrderPair("name") gives key "name" and order " ASC".
        return new FilterPair(key, ASC);
    }
}
