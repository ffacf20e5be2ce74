/*
 * Runs server selection synchronously over the caller's servers and exposes the results as public
 * types. runSync builds a session, runs the selection and stores it. The getters read that stored
 * selection, so runSync must be called first.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.Server;
import com.dranenor.sharedsuite.internal.ServerSelection;
import com.dranenor.sharedsuite.internal.Session;
import com.dranenor.sharedsuite.internal.SuiteClock;
import com.dranenor.sharedsuite.internal.SystemClock;
import com.dranenor.sharedsuite.internal.ThreadFactory;
import com.dranenor.sharedsuite.internal.ThroughputClockType;
import com.dranenor.sharedsuite.internal.VectorPingDetails;
import com.dranenor.sharedsuite.internal.VectorServerConfig;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ServerSelectionRunner {

    private ServerSelection mServerSelection;
    private final ServerSelectionConfig mConfig;
    private final List<ServerConfig> mServers;
    private Session mSession;
    private HttpFactory mHttpFactory;


    public ServerSelectionRunner(ServerSelectionConfig config, List<ServerConfig> servers) {
        mConfig = config;
        mServers = servers;
    }


    /**
     * Success needs a non-empty list of selected servers; results with no selected server count as
     * failure.
     */
    private boolean isSelectionSuccess() {
        return mServerSelection != null
                && mServerSelection.getResults() != null
                && mServerSelection.getResults().getSelectedServers() != null
                && mServerSelection.getResults().getSelectedServers().size() != 0;
    }

    /**
     * Returns an empty list rather than null when selection failed.
     */
    public List<LatencyDetail> getLatencyDetails() {
        if (!isSelectionSuccess()) {
            return new LinkedList<>();
        }
        List<LatencyDetail> latencyDetails = new LinkedList<>();
        VectorPingDetails details = mServerSelection.getResults().getPingDetails();
        for (int i = 0; i < details.size(); ++i) {
            latencyDetails.add(LatencyDetail.create(details.get(i)));
        }
        return latencyDetails;
    }

    /**
     * Needs runSync to have been called, because mServerSelection is set only there.
     */
    public String getResultJson() {
        if (mServerSelection.getResults() != null) {
            return mServerSelection.getResults().toJsonString();
        }
        return null;
    }

    /**
     * Matches the first selected server by id against the caller's list and returns that caller
     * object. It returns null when no id matches.
     */
    public ServerConfig getSelectedServer() {
        if (!isSelectionSuccess()) {
            return null;
        }
        Server selected = mServerSelection.getResults().getSelectedServers().get(0);
        for (ServerConfig server : mServers) {
            if (server.id() == selected.getId()) {
                return server;
            }
        }
        return null;
    }

    /**
     * Unlike getSelectedServer, builds new ServerConfig objects from the internal servers, and
     * returns null rather than an empty list on failure.
     */
    public List<ServerConfig> getSelectedServers() {
        if (!isSelectionSuccess()) {
            return null;
        }
        List<ServerConfig> servers = new LinkedList<>();
        Iterator<Server> internalServers = mServerSelection.getResults().getSelectedServers().iterator();
        while (internalServers.hasNext()) {
            servers.add(ServerConfig.create(internalServers.next()));
        }
        return servers;
    }

    /**
     * Each call builds a new session and selection, replacing any earlier results.
     */
    public void runSync() {
        VectorServerConfig serversInternal = new VectorServerConfig();
        for (ServerConfig server : mServers) {
            serversInternal.add(server.mapInternal());
        }

        mHttpFactory = new HttpFactory();
        mSession = new Session(mHttpFactory);
        mSession.setServers(serversInternal);
        mSession.setThreadFactory(new ThreadFactory());
        mSession.setClock(new SuiteClock(ThroughputClockType.Clock_Monotonic, new SystemClock()));

        com.dranenor.sharedsuite.internal.ServerSelectionConfig config = mConfig.mapInternal();

        // The selection config goes on the session's suite before ServerSelection is constructed
        // from that session.
        mSession.getSuite().setServerSelection(config);
        mServerSelection = new ServerSelection(mSession);

        mServerSelection.run();
    }
}
