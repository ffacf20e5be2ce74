/*
 * Reads a joined row into a ServerJoin: a Server from server and status columns, a Ping keyed by
 * the server name, and the average capacity from the serverCapacity column. Absent ping or status
 * columns fall back to 0 or false, so the same delegate handles queries with and without those
 * joins.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public class ServerJoinCursorDelegate extends CursorDelegate<ServerJoin> {
    public ServerJoinCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    private Ping getPing() {
        return Ping.builder()
                .name(getString("server_table_name"))
                .ping(getPingValue())
                .build();
    }

    /**
     * getColumnIndex returns -1 when the ping column was not selected, and the ping then reads as
     * 0.
     */
    private int getPingValue() {
        return getCursor().getColumnIndex("ping_table_ping") != -1 ?
                getInteger("ping_table_ping") :
                0;
    }

    /**
     * Gives 0 when the scheduled column is absent, and the stored long otherwise.
     */
    private long getScheduledMaintenance() {
        return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ?
                0 :
                getLong("server_status_table_scheduled");
    }

    private Server getServer() {
        return Server.builder()
                .name(getString("server_table_name"))
                .pop(getString("server_table_pop"))
                .ipAddress(getString("server_status_table_ip"))
                .maintenance(isMaintenance())
                .scheduledMaintenance(getScheduledMaintenance())
                .exists(isExists())
                .build();
    }

    /**
     * This passes true as the second argument to getBoolean. A missing column still yields false,
     * because the && stops before getBoolean runs.
     */
    private boolean isExists() {
        return getCursor().getColumnIndex("server_status_table_exists") != -1
                && getBoolean("server_status_table_exists", true);
    }

    /**
     * Only a stored value of 1 sets maintenance; a value such as 2 or 0, or a missing column,
     * gives false.
     */
    private boolean isMaintenance() {
        return getCursor().getColumnIndex("server_status_table_maintenance") != -1
                && getLong("server_status_table_maintenance") == 1;
    }

    @Override
    public ServerJoin getObject() {
        return ServerJoin.builder()
                .server(getServer())
                .ping(getPing())
                .capacityAverage(getInteger("serverCapacity"))
                .build();
    }
}
