/*
 * Maps the current cursor row of the server-protocol capacity columns into a Capacity value. It
 * reads the capacity and protocol id as integers and the server name as a string, each by its
 * column name.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.Capacity;

public class CapacityCursorDelegate extends CursorDelegate<Capacity> {
    public CapacityCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Capacity getObject() {
        return Capacity.builder()
                .capacity(getInteger("server_protocol_table_capacity"))
                .protocol(getInteger("server_protocol_table_protocol_id"))
                .server(getString("server_protocol_table_server_name"))
                .build();
    }
}
