/*
 * Describes a per-server status table keyed by server name, with maintenance, scheduled and exists
 * columns held as integers and an IP value as text. initTable builds the five column definitions
 * and creates the table without any extra index. The name, delete and drop overrides each use the
 * same table-name constant.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ServerStatusTable extends DatabaseTable {

    public static final class Fields {
        public static final String SERVER_STATUS_TABLE = "server_status_table";
        public static final String SERVER_STATUS_TABLE_SERVER_NAME = SERVER_STATUS_TABLE + "_server_name";
        public static final String SERVER_STATUS_TABLE_MAINTENANCE = SERVER_STATUS_TABLE + "_maintenance";
        public static final String SERVER_STATUS_TABLE_SCHEDULED = SERVER_STATUS_TABLE + "_scheduled";
        public static final String SERVER_STATUS_TABLE_EXISTS = SERVER_STATUS_TABLE + "_exists";
        /**
         * This resolves to "server_status_table_ip"; the extra space before the plus does not
         * change the string.
         */
        public static final String SERVER_STATUS_TABLE_IP = SERVER_STATUS_TABLE  + "_ip";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_STATUS_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.SERVER_STATUS_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.SERVER_STATUS_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // The server name is the primary key, so each server has at most one status row, and
        // writing a second row for the same name conflicts with the first.
        builder.append(appendColumn(builder, Fields.SERVER_STATUS_TABLE_SERVER_NAME, joinOptions("TEXT", "PRIMARY KEY")));
        builder.append(appendColumn(builder, Fields.SERVER_STATUS_TABLE_MAINTENANCE, "INTEGER"));
        builder.append(appendColumn(builder, Fields.SERVER_STATUS_TABLE_SCHEDULED, "INTEGER"));
        builder.append(appendColumn(builder, Fields.SERVER_STATUS_TABLE_EXISTS, "INTEGER"));
        builder.append(appendColumn(builder, Fields.SERVER_STATUS_TABLE_IP, "TEXT"));
        DatabaseTable.createTable(database, Fields.SERVER_STATUS_TABLE, builder.toString());
    }
}
