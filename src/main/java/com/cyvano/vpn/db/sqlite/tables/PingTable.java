/*
 * Describes a two-column table that maps a ping name to an integer ping value. initTable builds
 * the column list and creates the table, and the name, delete and drop methods all use the one
 * table-name constant.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class PingTable extends DatabaseTable {

    public static final class Fields {
        public static final String PING_TABLE = "ping_table";
        /**
         * Each column name carries the table name as a prefix, so this one resolves to
         * "ping_table_ping_name".
         */
        public static final String PING_TABLE_PING_NAME = PING_TABLE + "_ping_name";
        public static final String PING_TABLE_PING = PING_TABLE + "_ping";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.PING_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.PING_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.PING_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // The name is the primary key, so each ping name has at most one row and a second insert
        // for the same name conflicts.
        builder.append(appendColumn(builder, Fields.PING_TABLE_PING_NAME, DatabaseTable.joinOptions("TEXT", "PRIMARY KEY")));
        builder.append(appendColumn(builder, Fields.PING_TABLE_PING, "INTEGER"));
        DatabaseTable.createTable(database, Fields.PING_TABLE, builder.toString());
    }
}
