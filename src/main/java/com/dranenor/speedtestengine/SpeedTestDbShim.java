/*
 * Object wrapper over the static SpeedTestDB, so server and result storage can be passed around as
 * an instance. Each method forwards its arguments and returns SpeedTestDB's result unchanged, and
 * the class has no fields of its own.
 */
package com.dranenor.speedtestengine;

import android.database.Cursor;

import com.dranenor.framework.EventListener;

import java.util.List;

public class SpeedTestDbShim {
    public void appendServers(List<ServerConfig> servers) {
        SpeedTestDB.appendServers(servers);
    }

    /**
     * The delete methods here map onto SpeedTestDB's remove methods, and their booleans come
     * straight from those calls.
     */
    public boolean deleteAllResults() {
        return SpeedTestDB.removeAllResults();
    }

    public boolean deleteResult(String localGuid) {
        return SpeedTestDB.removeResult(localGuid);
    }

    public TestResultBinding getAllResultsAsBinding(String clientName, boolean limited) {
        return SpeedTestDB.getAllResultsAsBinding(clientName, limited);
    }

    public List<ServerConfig> getAllServers() {
        return SpeedTestDB.getAllServers();
    }

    public Cursor getDownloadReadingsForResult(String resultId) {
        return SpeedTestDB.getDownloadReadingsForResult(resultId);
    }

    /**
     * This forwards to getLocalIdCursorFromGuid. The shim does not close the Cursor it returns,
     * and neither do the other Cursor getters.
     */
    public Cursor getLocalIdFromGuid(String guid) {
        return SpeedTestDB.getLocalIdCursorFromGuid(guid);
    }

    public TestResultBinding getResultAsBinding(String resultId) {
        return SpeedTestDB.getResultAsBinding(resultId);
    }

    public ServerConfig getServer(long serverId) {
        return SpeedTestDB.getServer(serverId);
    }

    public Cursor getUploadReadingsForResult(String resultId) {
        return SpeedTestDB.getUploadReadingsForResult(resultId);
    }

    public boolean hasTestResultsStored() {
        return SpeedTestDB.hasTestResultsStored();
    }

    public String insertResultGetLocalId(TestResult result) {
        return SpeedTestDB.insertResultGetLocalId(result);
    }

    /**
     * The call is static, so which shim instance makes it makes no difference.
     */
    public void setResultChangeListener(EventListener<SpeedTestDB> listener) {
        SpeedTestDB.setResultChangeListener(listener);
    }

    public void setServerList(ServerList servers) {
        SpeedTestDB.setServerList(servers);
    }

    public int updateResultByLocalGuid(String localGuid, long serverId) {
        return SpeedTestDB.updateResultByLocalGuid(localGuid, serverId);
    }

    public int updateResultWithNotes(String localGuid, String notes) {
        return SpeedTestDB.updateResultWithNotes(localGuid, notes);
    }

    /**
     * Forwards without arguments or a result, so any outcome is visible only through SpeedTestDB.
     */
    public void backFillResultsWithGuids() {
        SpeedTestDB.backFillResultsWithGuids();
    }

}
