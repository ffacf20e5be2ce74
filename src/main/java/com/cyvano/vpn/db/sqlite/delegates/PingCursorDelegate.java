/*
 * Builds a Ping from the current cursor row, pairing the name in the ping name column with the
 * integer ping value.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Ping;

public class PingCursorDelegate extends CursorDelegate<Ping> {
    public PingCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Ping getObject() {
        return Ping.builder()
                .name(getString("ping_table_ping_name"))
                .ping(getInteger("ping_table_ping"))
                .build();
    }
}
