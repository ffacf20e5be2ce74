/*
 * Describes a join table between servers and protocols. initTable declares the server name,
 * protocol id and capacity columns, adds a table-level composite key and creates the table. The
 * other overrides pass the same table-name constant to the DatabaseTable helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

/**
 * Links servers to the protocols they support, with a capacity for each pair. Rows are keyed by
 * server name and protocol id.
 */
public class ServerProtocolTable extends DatabaseTable {
    public static final class Fields {
        public static final String SERVER_PROTOCOL_TABLE = "server_protocol_table";

        public static final String SERVER_PROTOCOL_TABLE_SERVER_NAME = SERVER_PROTOCOL_TABLE + "_server_name";
        public static final String SERVER_PROTOCOL_TABLE_PROTOCOL_ID = SERVER_PROTOCOL_TABLE + "_protocol_id";
        /**
         * The name ends in "_capacity" rather than "_protocol_capacity", so the column is
         * "server_protocol_table_capacity".
         */
        public static final String SERVER_PROTOCOL_TABLE_PROTOCOL_CAPACITY = SERVER_PROTOCOL_TABLE + "_capacity";

        /**
         * This alias has no table prefix and is not among the columns initTable creates.
         */
        public static final String SERVER_AVERAGE_CAPACITY_ALIAS = "server_average_capacity_alias";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_PROTOCOL_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.SERVER_PROTOCOL_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.SERVER_PROTOCOL_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendColumn(builder, Fields.SERVER_PROTOCOL_TABLE_SERVER_NAME, "TEXT"));
        builder.append(appendColumn(builder, Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID, "INTEGER"));
        builder.append(appendColumn(builder, Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_CAPACITY, "INTEGER"));
        // "PRIMARY KEY" fills the column-name slot and the parenthesised pair fills the type slot,
        // which yields the constraint "PRIMARY KEY
        // (server_protocol_table_server_name,server_protocol_table_protocol_id)". SQL requires a
        // table constraint to follow the column definitions, so this entry has to stay last.
        builder.append(appendColumn(builder, "PRIMARY KEY", "(" + Fields.SERVER_PROTOCOL_TABLE_SERVER_NAME +
                "," + Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID + ")"));
        DatabaseTable.createTable(database, Fields.SERVER_PROTOCOL_TABLE, builder.toString());
    }
}
