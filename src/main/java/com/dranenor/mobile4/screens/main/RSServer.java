/*
 * Mutable model of a test server holding a sponsor, a name and a favorite flag. duplicate copies
 * all three, sharing the immutable strings. equals and hashCode treat the strings null-safely, so
 * a fresh server with both strings null equals any other fresh server.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;

/**
 * A new RS Server data model starts with a 'null' Sponsor and Name.
 */
public class RSServer implements Duplicable<RSServer> {

    private String mSponsor;
    private String mName;
    private boolean isFavorite;

    @Override
    public RSServer duplicate() {
        RSServer dup = new RSServer();
        dup.mSponsor = mSponsor;
        dup.mName = mName;
        dup.isFavorite = isFavorite;
        return dup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RSServer rsServer = (RSServer) o;

        // The favorite flag is compared first, then sponsor and name, with null equal only to
        // null.
        if (isFavorite() != rsServer.isFavorite()) {
            return false;
        }
        if (getSponsor() != null ? !getSponsor().equals(rsServer.getSponsor())
                : rsServer.getSponsor() != null) {
            return false;
        }
        if (getName() != null) {
            return getName().equals(rsServer.getName());
        } else return rsServer.getName() == null;
    }

    @Override
    public int hashCode() {
        // Starts from 1 for a favorite and 0 otherwise, then folds in sponsor and name with 31; a
        // fresh server hashes to 0.
        int result = isFavorite() ? 1 : 0;
        result = 31 * result + (getSponsor() != null ? getSponsor().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }


    public String getSponsor() {
        return mSponsor;
    }

    public String getName() {
        return mName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setSponsor(String sponsor) {
        mSponsor = sponsor;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
