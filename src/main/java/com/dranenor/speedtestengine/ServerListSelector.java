/*
 * Yields the order in which servers get checked. First come up to poolCheckedMax entries from the
 * front of the list. After those, up to ten forced-selection candidates are taken, scanned from
 * the start and skipped when already chosen. The cursors and counters live on the instance and are
 * never reset, so one selector covers a single pass. getAllServersToCheck drains that pass into an
 * ordered list without duplicates.
 */
package com.dranenor.speedtestengine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class ServerListSelector {
    /**
     * Upper bound on the forced candidates returned, on top of the pool servers.
     */
    private final static int MAX_FORCE_CHECK_COUNT = 10;
    private final List<ServerConfig> mServers;
    private int mPoolCheckedMax;
    private int mNextPoolServerIndex = 0;
    private int mPoolCheckedCount = 0;
    private int mNextForceCheckServerIndex = 0;
    private int mForceCheckCount = 0;

    public ServerListSelector(int poolCheckedMax, List<ServerConfig> servers) {
        mPoolCheckedMax = poolCheckedMax;
        mServers = servers;
    }

    /**
     * Starts its own scan at index 0, separate from the pool cursor, so it can revisit pool
     * servers; the checked set is what filters those out. The index advances even past
     * non-candidates, so each entry is looked at once per instance.
     */
    private ServerConfig getNextForcedCheckServer(HashSet<ServerConfig> checked) {
        int serverListSize = mServers.size();
        for (/* nop */;
                mNextForceCheckServerIndex < serverListSize &&
                        mForceCheckCount < MAX_FORCE_CHECK_COUNT;
                /* nop */) {
            ServerConfig serverCheck = mServers.get(mNextForceCheckServerIndex++);
            if (serverCheck.isForcedSelectionCandidate() && !checked.contains(serverCheck)) {
                mForceCheckCount++;
                return serverCheck;
            }
        }
        return null;
    }

    private ServerConfig getNextSelectionPoolServer() {
        int serverListSize = mServers.size();
        if (mNextPoolServerIndex < serverListSize && mPoolCheckedCount < mPoolCheckedMax) {
            ServerConfig serverCheck = mServers.get(mNextPoolServerIndex++);
            // A null entry does not count toward the pool limit. The caller still receives null,
            // so that call falls through to the forced scan.
            if (null != serverCheck) {
                mPoolCheckedCount++;
            }
            return serverCheck;
        }
        return null;
    }

    public List<ServerConfig> getAllServersToCheck() {
        LinkedHashSet<ServerConfig> checkServers = new LinkedHashSet<>();
        ServerConfig check = null;
        // For example, with poolCheckedMax 3 and forced candidates at indexes 1 and 7, the result
        // is servers 0, 1, 2 and then 7. Index 1 is skipped because the set already holds it. The
        // loop ends once both sources return null.
        while (null != (check = getNextServerToCheck(checkServers))) {
            checkServers.add(check);
        }
        return new ArrayList<>(checkServers);
    }

    @Deprecated
    public ServerConfig getNextServerToCheck(HashSet<ServerConfig> alreadyChecked) {
        ServerConfig serverCheck = getNextSelectionPoolServer();
        if (null == serverCheck) {
            serverCheck = getNextForcedCheckServer(alreadyChecked);
        }
        return serverCheck;
    }
}
