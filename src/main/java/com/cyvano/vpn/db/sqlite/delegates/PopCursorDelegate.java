/*
 * Reads one pop row from the cursor into a Pop. Name, city, country and country code are read as
 * strings, and latitude and longitude as doubles from the lat and lng columns.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Pop;

public class PopCursorDelegate extends CursorDelegate<Pop> {
    public PopCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Pop getObject() {
        return Pop.builder()
                .name(getString("pop_table_name"))
                .city(getString("pop_table_city"))
                .country(getString("pop_table_country"))
                .countryCode(getString("pop_table_country_code"))
                .latitude(getDouble("pop_table_lat"))
                .longitude(getDouble("pop_table_lng"))
                .build();
    }
}
