/*
 * Maps a protocol row into a Protocol with its id, name, cipher, port, protocol string, scramble
 * flag and scramble word, hostname and remote id. getObject turns a null hostname or remote id
 * into an empty string, so a built Protocol carries no null in those two fields.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Protocol;

public class ProtocolCursorDelegate extends CursorDelegate<Protocol> {
    public ProtocolCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    /**
     * Returns an empty string when the row has no hostname column (getColumnIndex gives -1), and
     * the column's value otherwise.
     */
    private String getHostname() {
        return getCursor().getColumnIndex("protocol_table_hostname") == -1 ?
                "" :
                getString("protocol_table_hostname");
    }

    /**
     * Same pattern as the hostname helper: an absent remote id column gives an empty string.
     */
    private String getRemoteId() {
        return getCursor().getColumnIndex("protocol_table_remote_id") == -1 ?
                "" :
                getString("protocol_table_remote_id");
    }

    @Override
    public Protocol getObject() {
        return Protocol.builder()
                .id(getInteger("protocol_table_id"))
                .name(getString("protocol_table_name"))
                .cipher(getString("protocol_table_cipher"))
                .port(getInteger("protocol_table_port"))
                .protocol(getString("protocol_table_protocol"))
                .scrambleEnabled(getBoolean("protocol_table_scramble_enabled"))
                .scrambleWord(getString("protocol_table_scramble_word"))
                .hostname(getString("protocol_table_hostname") == null ? "" :
                        getString("protocol_table_hostname"))
                .remoteId(getString("protocol_table_remote_id") == null ? "" :
                        getString("protocol_table_remote_id"))
                .build();
    }
}
