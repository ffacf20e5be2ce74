/*
 * Builds a Server from a row that joins server columns with status columns. Name, pop and IP
 * address are read directly. Maintenance, scheduled maintenance and exists each fall back to false
 * or 0 when their column is absent, so rows from queries without every status column still map.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Server;

public class ServerCursorDelegate extends CursorDelegate<Server> {
    public ServerCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    /**
     * A missing scheduled column yields 0.
     */
    private long getScheduledMaintenance() {
        return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ?
                0 :
                getLong("server_status_table_scheduled");
    }

    /**
     * Exists is false when the column is missing; the short-circuit && keeps getBoolean from
     * reading a column the row lacks.
     */
    private boolean isExists() {
        return getCursor().getColumnIndex("server_status_table_exists") != -1
                && getBoolean("server_status_table_exists");
    }

    /**
     * Maintenance counts only when the stored value is exactly 1; any other number, or a missing
     * column, reads as false.
     */
    private boolean isMaintenance() {
        return getCursor().getColumnIndex("server_status_table_maintenance") != -1
                && getLong("server_status_table_maintenance") == 1;
    }

    @Override
    public Server getObject() {
        return Server.builder()
                .name(getString("server_table_name"))
                .pop(getString("server_table_pop"))
                .ipAddress(getString("server_status_table_ip"))
                .maintenance(isMaintenance())
                .scheduledMaintenance(getScheduledMaintenance())
                .exists(isExists())
                .build();
    }

}
