/*
 * Converts a joined cursor row into a PopJoin holding a pop, its ping and a server count.
 * getObject builds the Pop and the Ping from the same row, and the Ping is named after the pop
 * name column, so both pieces share one key. Missing ping data reads as 0.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public class PopJoinCursorDelegate extends CursorDelegate<PopJoin> {
    public PopJoinCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    private Ping getPing() {
        return Ping.builder()
                .ping(getPingValue())
                .name(getString("pop_table_name"))
                .build();
    }

    /**
     * If the query selects no ping column, getColumnIndex returns -1 and the value falls back to
     * 0, so the ping column is never read by a name the row lacks.
     */
    private int getPingValue() {
        return getCursor().getColumnIndex("ping_table_ping") != -1 ?
                getInteger("ping_table_ping") :
                0;
    }

    private Pop getPop() {
        return Pop.builder()
                .name(getString("pop_table_name"))
                .city(getString("pop_table_city"))
                .country(getString("pop_table_country"))
                .countryCode(getString("pop_table_country_code"))
                .latitude(getDouble("pop_table_lat"))
                .longitude(getDouble("pop_table_lng"))
                .build();
    }

    @Override
    public PopJoin getObject() {
        // serverCount is read by that exact, unprefixed column name, so the query has to expose a
        // column under that name.
        return PopJoin.builder()
                .pop(getPop())
                .ping(getPing())
                .serverCount(getInteger("serverCount"))
                .build();
    }
}
