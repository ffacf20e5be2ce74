package com.dranenor.networkstatus;

public final class R {

    private R() {}
}
