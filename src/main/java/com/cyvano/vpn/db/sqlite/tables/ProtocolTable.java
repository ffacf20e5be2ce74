/*
 * Describes the protocol table: one row per protocol id, with its name, cipher, port, protocol
 * string, scramble flag and word, hostname and remote id. initTable declares the nine columns in
 * order, creates the table and then indexes the name column. The other overrides reuse the
 * table-name constant with the DatabaseTable helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ProtocolTable extends DatabaseTable {

    public static final class Fields {
        public static final String PROTOCOL_TABLE = "protocol_table";
        /**
         * An index name is the column name plus this suffix, so the name index is
         * "protocol_table_name_index".
         */
        public static final String INDEX = "_index";
        /**
         * FavoriteTable and ServerProtocolTable keep protocol ids in their own INTEGER columns,
         * matching this key's type. No foreign key in these schemas links those columns to this
         * one.
         */
        public static final String PROTOCOL_TABLE_ID = PROTOCOL_TABLE + "_id";
        public static final String PROTOCOL_TABLE_NAME = PROTOCOL_TABLE + "_name";
        public static final String PROTOCOL_TABLE_CIPHER = PROTOCOL_TABLE + "_cipher";
        public static final String PROTOCOL_TABLE_PORT = PROTOCOL_TABLE + "_port";
        public static final String PROTOCOL_TABLE_PROTOCOL = PROTOCOL_TABLE + "_protocol";
        public static final String PROTOCOL_TABLE_SCRAMBLE_ENABLED = PROTOCOL_TABLE + "_scramble_enabled";
        public static final String PROTOCOL_TABLE_SCRAMBLE_WORD = PROTOCOL_TABLE + "_scramble_word";
        public static final String PROTOCOL_TABLE_HOSTNAME = PROTOCOL_TABLE + "_hostname";
        public static final String PROTOCOL_TABLE_REMOTE_ID = PROTOCOL_TABLE + "_remote_id";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.PROTOCOL_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.PROTOCOL_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.PROTOCOL_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // The id is the primary key. In SQLite a column declared INTEGER PRIMARY KEY is an alias
        // of the rowid, so an insert that supplies no id has one assigned.
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_ID, joinOptions("INTEGER", "PRIMARY KEY")));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_NAME, "TEXT"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_CIPHER, "TEXT"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_PORT, "INTEGER"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_PROTOCOL, "TEXT"));
        // SQLite has no separate boolean type, so the scramble flag is held in an INTEGER column.
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_SCRAMBLE_ENABLED, "INTEGER"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_SCRAMBLE_WORD, "TEXT"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_HOSTNAME, "TEXT"));
        builder.append(appendColumn(builder, Fields.PROTOCOL_TABLE_REMOTE_ID, "TEXT"));
        DatabaseTable.createTable(database, Fields.PROTOCOL_TABLE, builder.toString());

        /**
         * The look up table will be by the protocol name so we add an index to it for faster
         * querying.
         */
        DatabaseTable.createIndex(database,
                Fields.PROTOCOL_TABLE_NAME + Fields.INDEX,
                Fields.PROTOCOL_TABLE,
                Fields.PROTOCOL_TABLE_NAME);
    }
}
