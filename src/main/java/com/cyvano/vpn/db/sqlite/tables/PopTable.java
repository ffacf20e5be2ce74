/*
 * Describes a table of PoPs keyed by name, holding city, country, country code and coordinates.
 * initTable defines the six columns, creates the table and then indexes city and country
 * separately. The remaining overrides pass the table-name constant to the shared helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class PopTable extends DatabaseTable {

    public static final class Fields {
        public static final String POP_TABLE = "pop_table";
        /**
         * Appended to a column name to form the index name; the city index, for example, becomes
         * "pop_table_city_index".
         */
        public static final String INDEX = "_index";

        public static final String POP_TABLE_NAME = POP_TABLE + "_name";
        public static final String POP_TABLE_CITY = POP_TABLE + "_city";
        public static final String POP_TABLE_COUNTRY = POP_TABLE + "_country";
        public static final String POP_TABLE_COUNTRY_CODE = POP_TABLE + "_country_code";
        public static final String POP_TABLE_LAT = POP_TABLE + "_lat";
        public static final String POP_TABLE_LNG = POP_TABLE + "_lng";

        /**
         * Unlike the other constants, this value has no table prefix and matches none of the
         * columns that initTable creates.
         */
        public static final String POP_TABLE_ALIAS_SERVER_COUNT = "serverCount";

        private Fields() {
        }
    }

    @Override
    public String getDatabaseName() {
        return Fields.POP_TABLE;
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        DatabaseTable.deleteTable(database, Fields.POP_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        DatabaseTable.dropTable(database, Fields.POP_TABLE);
    }

    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        // The name is the primary key, so inserting a second PoP with the same name conflicts with
        // the first.
        builder.append(appendColumn(builder, Fields.POP_TABLE_NAME, joinOptions("TEXT", "PRIMARY KEY")));
        builder.append(appendColumn(builder, Fields.POP_TABLE_CITY, "TEXT"));
        builder.append(appendColumn(builder, Fields.POP_TABLE_COUNTRY, "TEXT"));
        builder.append(appendColumn(builder, Fields.POP_TABLE_COUNTRY_CODE, "TEXT"));
        builder.append(appendColumn(builder, Fields.POP_TABLE_LAT, "INTEGER"));
        builder.append(appendColumn(builder, Fields.POP_TABLE_LNG, "INTEGER"));
        DatabaseTable.createTable(database, Fields.POP_TABLE, builder.toString());

        // Two single-column indexes are created rather than one composite index, so a filter on
        // city alone or on country alone can each use its own.
        DatabaseTable.createIndex(database, Fields.POP_TABLE_CITY + Fields.INDEX, Fields.POP_TABLE, Fields.POP_TABLE_CITY);
        DatabaseTable.createIndex(database, Fields.POP_TABLE_COUNTRY + Fields.INDEX, Fields.POP_TABLE, Fields.POP_TABLE_COUNTRY);
    }
}
