/*
 * Turns server-manager callbacks into event-log entries: setting or clearing the favorite server,
 * manual versus automatic server selection, and ping-selection failure. Each selection event
 * carries ISP and carrier values read from the settings store plus details of the chosen server.
 * Before logging a selection event, the serverSelectMethod attribute is set to Preferred, Selected
 * or Auto. List-update and ping-start callbacks log nothing.
 */
package com.dranenor.mobile4.app.analytics;

import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.tools.logging.O2EventLog;

public class ServerSelectionAnalyticsReporter implements ServerManager.Listener {

    private final SettingsDb mSettingsDb;

    public ServerSelectionAnalyticsReporter(SettingsDb settingsDb, ServerManager serverManager) {
        mSettingsDb = settingsDb;
        // Registers itself here, so building the reporter is enough to start receiving
        // server-manager callbacks.
        serverManager.addListener(this);
    }

    /**
     * Builds one event from the four ISP and carrier settings (null when absent) and the server's
     * id, sponsor (as serverName), name (as serverLocation) and distance.
     */
    private void addServerSelectionEvent(String name, ServerConfig config) {
        O2EventLog.addEvent(name, AnalyticsDefs.attrMapOf(
                "ispId", mSettingsDb.getSettingString("ISPId", null),
                "ispName", mSettingsDb.getSettingString("ISPName", null),
                "carrierId", mSettingsDb.getSettingString("carrierId", null),
                "carrierName", mSettingsDb.getSettingString("carrierName", null),
                "serverId", String.valueOf(config.getServerId()),
                "serverName", config.getSponsor(),
                "serverLocation", config.getName(),
                "serverDistance", String.valueOf(config.getDistance())
        ));
    }

    @Override
    public void onServerListUpdated() {

    }

    @Override
    public void onFavoriteServerUpdated(SelectedServer server) {
        // A null favorite means the preference was cleared, and is logged as a bare event with no
        // attributes.
        if (server == null) {
            O2EventLog.addEvent("unsetPreferredServer");
        } else {
            O2EventLog.addAttr("serverSelectMethod", "Preferred");
            addServerSelectionEvent("setPreferredServer", server.getServer());
        }
    }

    @Override
    public void onPingSelectingServerStart() {

    }

    @Override
    public void onPingSelectingDone(int errorCode) {
        // Only PING_FAILURE is logged; any other error code passes silently.
        if (errorCode == ServerManager.PING_FAILURE) {
            O2EventLog.addEvent("findServerFailure");
        }
    }

    @Override
    public void onServerChanged(SelectedServer server) {
        // A null server produces no event and leaves serverSelectMethod untouched.
        if (server == null) {
            return;
        }
        // Any select mode other than manual is reported as Auto.
        if (server.getSelectMode() == SelectedServer.SELECT_MODE_MANUAL) {
            O2EventLog.addAttr("serverSelectMethod", "Selected");
            addServerSelectionEvent("selectServer", server.getServer());
        } else {
            O2EventLog.addAttr("serverSelectMethod", "Auto");
            addServerSelectionEvent("selectServerAuto", server.getServer());
        }
    }
}
