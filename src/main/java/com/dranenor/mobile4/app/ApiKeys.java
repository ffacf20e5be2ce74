/*
 * Keeps the key behind an instance method instead of a constant, so a caller needs an ApiKeys
 * object to read it.
 */
package com.dranenor.mobile4.app;

/**
 * The keys that the app hands to outside SDKs. This build holds no key of its own, so each key is
 * empty.
 */
public class ApiKeys {

    /**
     * The app's id at the ZDBB tracker, which puts it at the end of its tracking URL.
     */
    public String getZdbbAppSignal() {
        return "";
    }
}
