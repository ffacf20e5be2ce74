/*
 * Describes the schema of a favorites table. initTable creates three columns (favorite name,
 * protocol id and item name) and then adds a lookup index on the favorite name. The other
 * overrides pass the same table-name constant to the shared DatabaseTable helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class FavoriteTable extends DatabaseTable {

    public static final class Fields {
        public static final String FAVORITE_TABLE = "favorite_table";
        /**
         * Suffix added to a column name to form its index name, so the favorite-name index is
         * called "favorite_table_favorite_name_index".
         */
        public static final String INDEX = "_index";
        public static final String FAVORITE_TABLE_FAVORITE_NAME = FAVORITE_TABLE + "_favorite_name";
        public static final String FAVORITE_TABLE_ITEM_NAME = FAVORITE_TABLE + "_item_name";
        public static final String FAVORITE_TABLE_PROTOCOL_ID = FAVORITE_TABLE + "_protocol_id";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.FAVORITE_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.FAVORITE_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.FAVORITE_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // No column here is declared a primary key; the favorite name gets only the index created
        // below.
        builder.append(appendColumn(builder, Fields.FAVORITE_TABLE_FAVORITE_NAME, "TEXT"));
        builder.append(appendColumn(builder, Fields.FAVORITE_TABLE_PROTOCOL_ID, "INTEGER"));
        builder.append(appendColumn(builder, Fields.FAVORITE_TABLE_ITEM_NAME, "TEXT"));
        DatabaseTable.createTable(database, Fields.FAVORITE_TABLE, builder.toString());

        // This call has to follow createTable, because SQL rejects an index on a table or column
        // that does not exist yet.
        DatabaseTable.createIndex(database,
                Fields.FAVORITE_TABLE_FAVORITE_NAME + Fields.INDEX,
                Fields.FAVORITE_TABLE,
                Fields.FAVORITE_TABLE_FAVORITE_NAME);
    }
}
