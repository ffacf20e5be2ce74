/*
 * Maps ServerManager callbacks onto the server shown in RSApp by building an RSServer (name,
 * sponsor, favorite flag) from the current ServerConfig and publishing it. Selection changes and
 * favorite updates rebuild the RSServer. Ping-based selection clears it until a new server
 * arrives. List and ping-finished callbacks change nothing.
 */
package com.dranenor.mobile4.screens.renderablelayer;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSServer;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;

/**
 * Adapts ServerManager observer calls to RenderableLayer updates.
 *
 * <P> updates:
 * <li> mServer
 *
 */
public class ServerManagerRLAdapter implements ServerManager.Listener {

    private final RenderableLayer<RSApp> mRenderableLayer;
    private final ServerManager mServerManager;

    public ServerManagerRLAdapter(RenderableLayer<RSApp> renderableLayer,
                                ServerManager serverManager) {
        mRenderableLayer = renderableLayer;
        mServerManager = serverManager;
    }

    /**
     * A null config yields a null RSServer, which clears the server shown in the layer.
     */
    private RSServer createRSServer(ServerConfig server) {
        if (server == null) {
            return null;
        }
        RSServer rlServer = new RSServer();
        rlServer.setName(server.getName());
        rlServer.setSponsor(server.getSponsor());
        // The favorite flag is computed once here, so it only changes when a later callback
        // rebuilds the RSServer.
        rlServer.setFavorite(isFavoriteServer(server));
        return rlServer;
    }

    private boolean isFavoriteServer(ServerConfig server) {
        if (server == null) {
            return false;
        }
        // With no favorite set, no server is marked favorite. Otherwise the match is decided by
        // comparing server ids.
        ServerConfig favServer = mServerManager.getFavoriteServer();
        if (favServer == null) {
            return false;
        }
        return (favServer.getServerId() == server.getServerId());
    }

    /**
     * Only registers the listener. Nothing is published here, so the layer shows no server from
     * this class until the first callback.
     */
    public void observeDependencies() {
        mServerManager.addListener(this);
    }

    @Override
    public void onFavoriteServerUpdated(SelectedServer selectedServer) {
        // A null argument falls back to the currently selected server, so the favorite flag is
        // recomputed against that selection.
        if (selectedServer == null) {
            selectedServer = mServerManager.getSelectedServer();
        }
        ServerConfig serverConfig = selectedServer.getServer();
        RSServer rlServer = createRSServer(serverConfig);

        RSApp state = mRenderableLayer.prepareStateForUpdate();
        state.setServer(rlServer);
        mRenderableLayer.publishState(state);
    }

    @Override
    public void onServerChanged(SelectedServer server) {
        // A null selection publishes a null server instead of keeping the old one.
        ServerConfig serverConfig = null;
        if (server != null) {
            serverConfig = server.getServer();
        }
        RSServer rlServer = createRSServer(serverConfig);

        RSApp state = mRenderableLayer.prepareStateForUpdate();
        state.setServer(rlServer);
        mRenderableLayer.publishState(state);
    }

    @Override
    public void onServerListUpdated() {
        // Do nothing.
    }

    @Override
    public void onPingSelectingDone(int i) {
        // Do nothing.
    }

    @Override
    public void onPingSelectingServerStart() {
        // clear the current RSServer because we're about to update it
        RSApp state = mRenderableLayer.prepareStateForUpdate();
        state.setServer(null);
        mRenderableLayer.publishState(state);
    }
}
