/*
 * Schema description that GetDatabase reads to open the file and create the tables in list order.
 */
package com.cyvano.db.sqlite;

import java.util.List;

/**
 * Describes a database: its file name, schema version and the tables it holds.
 */
public interface IDatabase {

    String getName();

    int getVersion();

    List<DatabaseTable> getTables();

    void addTable(DatabaseTable table);
}
