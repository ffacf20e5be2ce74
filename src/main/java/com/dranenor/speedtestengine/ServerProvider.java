/*
 * Contract for choosing test servers asynchronously: selectServer reports servers or an exception
 * to Callback.
 */
package com.dranenor.speedtestengine;

import java.util.List;

public interface ServerProvider {
    interface Callback {
        void onServersSelected(List<ServerConfig> servers);

        void onError(Exception e);
    }

    void selectServer(Callback callback);

    SelectedServer getSelectedServer();
}
