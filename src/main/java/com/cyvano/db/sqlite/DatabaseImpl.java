/*
 * Plain holder of a database's name, version and ordered table list, filled through addTable
 * before the database is first opened.
 */
package com.cyvano.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables are created in the order they are added.
 */
public class DatabaseImpl implements IDatabase {

    private final String name;
    private final int version;
    private final List<DatabaseTable> tables = new ArrayList<>();

    public DatabaseImpl(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public List<DatabaseTable> getTables() {
        // Returns the live list rather than a copy, so callers see later additions and can change
        // it.
        return tables;
    }

    @Override
    public void addTable(DatabaseTable table) {
        // No duplicate check, so a table added twice is initialised twice when the database is
        // created.
        tables.add(table);
    }
}
