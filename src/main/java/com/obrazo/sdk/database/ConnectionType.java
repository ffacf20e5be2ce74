/*
 * Fixed list of network kinds; renaming a constant changes the text that gets stored.
 */
package com.obrazo.sdk.database;

/**
 * Access technology of the active network; its name is stored as the metric's access tech.
 */
public enum ConnectionType {
    NONE,
    WIFI,
    ETHERNET,
    CELL_2G,
    CELL_3G,
    CELL_4G,
    CELL_5G,
    UNKNOWN
}
