/*
 * Holds one or more ServerConfig entries together with the mode by which they were chosen. The
 * constructor rejects a null or empty list and a null first entry, so getServer can always return
 * element zero. Equality and hashing combine the list and the mode.
 */
package com.dranenor.speedtestengine;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SelectedServer {
    public static final int SELECT_MODE_AUTO = 1;
    public static final int SELECT_MODE_MANUAL = 2;

    private final List<ServerConfig> mServers;
    private final int mSelectMode;

    public SelectedServer(ServerConfig serverConfig, @SelectMode int selectMode) {
        this(Arrays.asList(serverConfig), selectMode);
    }

    public SelectedServer(List<ServerConfig> serverConfigs, @SelectMode int selectMode) {
        if (serverConfigs == null
            || serverConfigs.size() == 0
            || serverConfigs.get(0) == null)
            throw new IllegalArgumentException("Cannot create a selected server of null");

        // The list reference is stored as given, so later changes the caller makes to it show
        // through getServers, equals and hashCode.
        mServers = serverConfigs;
        mSelectMode = selectMode;
    }

    @IntDef({SELECT_MODE_AUTO, SELECT_MODE_MANUAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectedServer other = (SelectedServer) o;

        if (mSelectMode != other.mSelectMode) return false;
        // List equality compares entries pairwise with ServerConfig.equals, so the same servers in
        // a different order make two instances unequal.
        return Objects.equals(mServers, other.mServers);
    }

    @SelectMode
    public int getSelectMode() {
        return mSelectMode;
    }

    public ServerConfig getServer() {
        return mServers.get(0);
    }

    public List<ServerConfig> getServers() {
        return mServers;
    }

    @Override
    public int hashCode() {
        int result = mServers != null ? mServers.hashCode() : 0;
        result = 31 * result + mSelectMode;
        return result;
    }
}
