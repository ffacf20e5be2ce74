package com.dranenor.kmm.framework;

public final class R
{
    private R() {
        // Do not instantiate.
    }
}
