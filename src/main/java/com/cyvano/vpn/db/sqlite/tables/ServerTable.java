/*
 * Describes the server table: two TEXT columns holding a server name, which is the primary key,
 * and its PoP. initTable creates them, and the other overrides pass the table-name constant to the
 * DatabaseTable helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

/**
 * Stores servers by name together with the PoP each one belongs to.
 */
public class ServerTable extends DatabaseTable {

    public static final class Fields {
        public static final String SERVER_TABLE = "server_table";
        public static final String SERVER_TABLE_NAME = SERVER_TABLE + "_name";
        /**
         * The PoP value is stored as TEXT, the same type as the pop_table name key, but the schema
         * declares no foreign key between them.
         */
        public static final String SERVER_TABLE_POP = SERVER_TABLE + "_pop";

        /**
         * This alias has no table prefix and is not one of the columns initTable creates.
         */
        public static final String SERVER_CAPACITY_ALIAS = "serverCapacity";
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.SERVER_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.SERVER_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // The primary key on the name allows only one row per server; a repeated name conflicts on
        // insert.
        builder.append(appendColumn(builder, Fields.SERVER_TABLE_NAME, joinOptions("TEXT", "PRIMARY KEY")));
        builder.append(appendColumn(builder, Fields.SERVER_TABLE_POP, "TEXT"));
        DatabaseTable.createTable(database, Fields.SERVER_TABLE, builder.toString());
    }
}
