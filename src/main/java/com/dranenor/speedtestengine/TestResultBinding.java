/*
 * Reads one stored speed test row from an Android Cursor as typed values and builds a TestResult
 * from it. The constructor looks up each column name once and keeps its index. Every getter then
 * reads the cursor's current row at the moment it is called. getAsTestResult calls nearly all of
 * the getters and copies their values into a new TestResult. A few getters accept a column missing
 * from the query or a SQL NULL and return null. The rest read their column directly, so the query
 * must include it.
 */
package com.dranenor.speedtestengine;

import android.database.Cursor;

import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Date;

public class TestResultBinding
{

    /**
     * The binding never moves or closes this cursor. Getters read whatever row the cursor is on
     * when they are called, so moving the cursor changes what the next getter returns.
     */
    private final Cursor mCursor;
    /**
     * Each index is resolved once in the constructor. A value of -1 means getColumnIndex found no
     * column by that name in the cursor's projection.
     */
    private final int colIndex_Guid;
    private final int colIndex_ResultId;
    private final int colIndex_ConnectionType;
    private final int colIndex_Latitude;
    private final int colIndex_Longitude;
    private final int colIndex_Download;
    private final int colIndex_Upload;
    private final int colIndex_Latency;
    private final int colIndex_ServerId;
    private final int colIndex_ServerName;
    private final int colIndex_Date;
    private final int colIndex_InternalIp;
    private final int colIndex_ExternalIp;
    private final int colIndex_Data;
    private final int colIndex_DownloadBytes;
    private final int colIndex_UploadBytes;
    private final int colIndex_Jitter;
    private final int colIndex_PacketsSent;
    private final int colIndex_PacketsReceived;
    private final int colIndex_SponsorName;
    private final int colIndex_NetworkName;
    private final int colIndex_IspName;
    private final int colIndex_localId;
    private final int colIndex_connectionMode;
    private final int colIndex_latency_complete;
    private final int colIndex_download_complete;
    private final int colIndex_upload_complete;
    private final int colIndex_IsSpeedtestVpn;
    private final int colIndex_SpeedtestVpnCity;
    private final int colIndex_ServerLatitude;
    private final int colIndex_ServerLongitude;
    private final int colIndex_IdlePing;
    private final int colIndex_IdleJitter;
    private final int colIndex_IdlePingMin;
    private final int colIndex_IdlePingMax;
    private final int colIndex_DownloadPing;
    private final int colIndex_DownloadJitter;
    private final int colIndex_DownloadPingMin;
    private final int colIndex_DownloadPingMax;
    private final int colIndex_UploadPing;
    private final int colIndex_UploadJitter;
    private final int colIndex_UploadPingMin;
    private final int colIndex_UploadPingMax;
    private final int colIndex_Notes;


    /**
     * Constructor
     * @param cursor Live cursor that must be on a valid row.
     */
    public TestResultBinding(Cursor cursor)
    {
        // Only column positions are resolved here, and they do not depend on the row. So one
        // binding can serve every row as the cursor moves, and no row data is read until a getter
        // runs.
        mCursor = cursor;

        colIndex_Guid = mCursor.getColumnIndex("guid");
        colIndex_ResultId = mCursor.getColumnIndex("resultid");
        colIndex_ConnectionType = mCursor.getColumnIndex("conntype");
        colIndex_Latitude = mCursor.getColumnIndex("latitude");
        colIndex_Longitude = mCursor.getColumnIndex("longitude");
        colIndex_Download = mCursor.getColumnIndex("download");
        colIndex_Upload = mCursor.getColumnIndex("upload");
        colIndex_Latency = mCursor.getColumnIndex("latency");
        colIndex_ServerId = mCursor.getColumnIndex("serverid");
        colIndex_ServerName = mCursor.getColumnIndex("servername");
        colIndex_Date = mCursor.getColumnIndex("date");
        colIndex_InternalIp = mCursor.getColumnIndex("internalip");
        colIndex_ExternalIp = mCursor.getColumnIndex("externalip");
        colIndex_Data = mCursor.getColumnIndex("data");
        colIndex_DownloadBytes = mCursor.getColumnIndex("downloadBytes");
        colIndex_UploadBytes = mCursor.getColumnIndex("uploadBytes");
        colIndex_Jitter = mCursor.getColumnIndex("jitter");
        colIndex_PacketsSent = mCursor.getColumnIndex("packetssent");
        colIndex_PacketsReceived = mCursor.getColumnIndex("packetsreceived");
        colIndex_SponsorName = mCursor.getColumnIndex("sponsorname");
        colIndex_NetworkName = mCursor.getColumnIndex("networkname");
        colIndex_IspName = mCursor.getColumnIndex("ispname");

        // Only getLocalId checks this index for -1, so a query without "_id" still works and just
        // yields a null local id.
        colIndex_localId = mCursor.getColumnIndex("_id");
        colIndex_connectionMode = mCursor.getColumnIndex("connection_mode");
        colIndex_latency_complete = mCursor.getColumnIndex("latency_complete");
        colIndex_download_complete = mCursor.getColumnIndex("download_complete");
        colIndex_upload_complete = mCursor.getColumnIndex("upload_complete");

        colIndex_IsSpeedtestVpn = mCursor.getColumnIndex("is_speedtest_vpn");
        colIndex_SpeedtestVpnCity = mCursor.getColumnIndex("speedtest_vpn_city");
        colIndex_ServerLatitude = mCursor.getColumnIndex("server_latitude");
        colIndex_ServerLongitude = mCursor.getColumnIndex("server_longitude");

        colIndex_IdlePing = mCursor.getColumnIndex("idle_ping");
        colIndex_IdleJitter = mCursor.getColumnIndex("idle_jitter");
        colIndex_IdlePingMin = mCursor.getColumnIndex("idle_ping_min");
        colIndex_IdlePingMax = mCursor.getColumnIndex("idle_ping_max");
        colIndex_DownloadPing = mCursor.getColumnIndex("download_ping");
        colIndex_DownloadJitter = mCursor.getColumnIndex("download_jitter");
        colIndex_DownloadPingMin = mCursor.getColumnIndex("download_ping_min");
        colIndex_DownloadPingMax = mCursor.getColumnIndex("download_ping_max");
        colIndex_UploadPing = mCursor.getColumnIndex("upload_ping");
        colIndex_UploadJitter = mCursor.getColumnIndex("upload_jitter");
        colIndex_UploadPingMin = mCursor.getColumnIndex("upload_ping_min");
        colIndex_UploadPingMax = mCursor.getColumnIndex("upload_ping_max");

        colIndex_Notes = mCursor.getColumnIndex("notes");
    }

    /**
     * Maps a 0/1 integer column to a tri-state Boolean. A missing column (-1), a SQL NULL and the
     * value 0 all give null. Any other value gives value == 1. For example, 1 returns true, 0
     * returns null (not false), and 2 returns false.
     */
    private Boolean intToBoolean(int colIndex)
    {
        if ((colIndex == -1) || mCursor.isNull(colIndex)) {
            return null;
        } else {
            int value = mCursor.getInt(colIndex);
            if (value == 0) {
                return null;
            } else {
                return (value == 1);
            }
        }
    }

    /**
     * Converts this binding object to a TestResult object.
     */
    public TestResult getAsTestResult()
    {
        // Called on the current row. Each getter reads the cursor afresh, so the cursor must not
        // move while this method runs.
        TestResult result = new TestResult();

        result.setGuid(getGuid());
        result.setLocalId(getLocalId());
        result.setResultId(getResultId());
        result.setConnectionType(getConnectionType());
        // Stores the numeric ordinal of the same enum that was just set. getConnectionType is
        // called twice, and both calls read the same row.
        result.setDataConnectionType(getConnectionType().ordinal());
        result.setLatitude(getLatitude());
        result.setLongitude(getLongitude());
        result.setDownload(getDownload());
        result.setUpload(getUpload());
        result.setLatency(getLatency());
        result.setServerId(getServerId());
        result.setServerName(getServerName());
        result.setDate(getDate());
        result.setPreDeviceIp(getInternalIp());
        result.setPublicIp(getExternalIp());
        result.loadPropertyBagFromJsonString(getData());
        result.setDownloadBytes(getDownloadBytes());
        result.setUploadBytes(getUploadBytes());
        result.setSponsor(getSponsorName());
        result.setPacketLossSent(getPacketsSent());
        result.setPacketLossReceived(getPacketsReceived());
        result.setJitter(getJitter());

        // The raw "ispname" string is wrapped by IspInfo.create. It may be null if the column
        // holds NULL.
        result.setIspInfo(IspInfo.create(getIspName()));

        // Calling equals on the literal copes with a null mode. Null or any value other than
        // "single" gives false, for example "multi" gives false.
        result.setSingleConnectionTest("single".equals(getConnectionMode()));
        result.setSpeedtestVpn(isSpeedtestVpn());
        result.setSpeedtestVpnCity(getSpeedtestVpnCity());
        result.setServerLatitude(getServerLatitude());
        result.setServerLongitude(getServerLongitude());

        // Each ping group is passed in the order value, min, max, jitter, and the download and
        // upload calls below use the same order.
        result.setIdlePing(
            getIdlePing(),
            getIdlePingMin(),
            getIdlePingMax(),
            getIdleJitter()
        );
        result.setDownloadPing(
            getDownloadPing(),
            getDownloadPingMin(),
            getDownloadPingMax(),
            getDownloadJitter()
        );
        result.setUploadPing(
            getUploadPing(),
            getUploadPingMin(),
            getUploadPingMax(),
            getUploadJitter()
        );

        result.setNotes(getNotes());

        // Because intToBoolean returns null for 0 as well as for missing or NULL columns, a stored
        // 0 never sets a completion flag. In that case the TestResult keeps whatever value it
        // already holds for that flag.
        Boolean latencyComplete = getLatencyComplete();
        if (latencyComplete != null) {
            result.setLatencyComplete(latencyComplete);
        }
        Boolean downloadComplete = getDownloadComplete();
        if (downloadComplete != null) {
            result.setDownloadComplete(downloadComplete);
        }
        Boolean uploadComplete = getUploadComplete();
        if (uploadComplete != null) {
            result.setUploadComplete(uploadComplete);
        }

        return result;
    }

    public String getConnectionMode()
    {
        String connectionMode = null;
        // Checking for -1 lets a cursor without a "connection_mode" column work, and the method
        // returns null in that case as it does for SQL NULL.
        if ((colIndex_connectionMode != -1) && !mCursor.isNull(colIndex_connectionMode)) {
            connectionMode = mCursor.getString(colIndex_connectionMode);
        }
        return connectionMode;
    }

    public ConnectionType getConnectionType()
    {
        // The stored integer is converted through ConnectionType.getTypeFromValue. There is no -1
        // check, so the "conntype" column must be in the query.
        return ConnectionType.getTypeFromValue(mCursor.getInt(colIndex_ConnectionType));
    }

    public Cursor getCursor(){ return mCursor; }

    public String getData()
    {
        // Returns the "data" column as stored. getAsTestResult passes this string to
        // loadPropertyBagFromJsonString.
        return mCursor.getString(colIndex_Data);
    }

    public Date getDate()
    {
        // The column is read as a long and passed to Date(long), which treats it as milliseconds
        // since the epoch. For example, 0 becomes the epoch itself.
        return new Date(mCursor.getLong(colIndex_Date));
    }

    public long getDownload()
    {
        // Negative stored values are clamped to 0, so -1 returns 0 while 5000 returns 5000.
        return Math.max(0, mCursor.getLong(colIndex_Download));
    }

    public Long getDownloadBytes()
    {
        Long result;
        // A boxed Long is used so that a SQL NULL (no byte count recorded) stays distinct from a
        // recorded count of 0.
        if (mCursor.isNull(colIndex_DownloadBytes)) {
            result = null;
        } else {
            result = mCursor.getLong(colIndex_DownloadBytes);
        }
        return result;
    }

    public Boolean getDownloadComplete()
    {
        return intToBoolean(colIndex_download_complete);
    }

    public float getDownloadJitter()
    {
        // Reads the column as a float with no null check. The idle, upload and overall jitter
        // getters work the same way.
        return mCursor.getFloat(colIndex_DownloadJitter);
    }

    public long getDownloadPing()
    {
        return mCursor.getLong(colIndex_DownloadPing);
    }

    public long getDownloadPingMax()
    {
        return mCursor.getLong(colIndex_DownloadPingMax);
    }

    public long getDownloadPingMin()
    {
        return mCursor.getLong(colIndex_DownloadPingMin);
    }

    public String getExternalIp()
    {
        return mCursor.getString(colIndex_ExternalIp);
    }

    public String getGuid()
    {
        return mCursor.getString(colIndex_Guid);
    }

    public float getIdleJitter()
    {
        return mCursor.getFloat(colIndex_IdleJitter);
    }

    public long getIdlePing()
    {
        return mCursor.getLong(colIndex_IdlePing);
    }

    public long getIdlePingMax()
    {
        return mCursor.getLong(colIndex_IdlePingMax);
    }

    public long getIdlePingMin()
    {
        return mCursor.getLong(colIndex_IdlePingMin);
    }

    public String getInternalIp()
    {
        return mCursor.getString(colIndex_InternalIp);
    }

    public String getIspName()
    {
        return mCursor.getString(colIndex_IspName);
    }

    public float getJitter()
    {
        return mCursor.getFloat(colIndex_Jitter);
    }

    public long getLatency()
    {
        return mCursor.getLong(colIndex_Latency);
    }

    public Boolean getLatencyComplete()
    {
        return intToBoolean(colIndex_latency_complete);
    }

    public double getLatitude()
    {
        return mCursor.getDouble(colIndex_Latitude);
    }

    public Long getLocalId()
    {
        Long id = null;
        // Same missing-column and NULL guard as getConnectionMode, which gives null instead of a
        // value of 0.
        if ((colIndex_localId != -1) && !mCursor.isNull(colIndex_localId)) {
            id = mCursor.getLong(colIndex_localId);
        }
        return id;
    }

    public double getLongitude()
    {
        return mCursor.getDouble(colIndex_Longitude);
    }

    public String getNetworkName()
    {
        return mCursor.getString(colIndex_NetworkName);
    }

    public String getNotes()
    {
        return mCursor.getString(colIndex_Notes);
    }

    public int getPacketsReceived()
    {
        return mCursor.getInt(colIndex_PacketsReceived);
    }

    public int getPacketsSent()
    {
        return mCursor.getInt(colIndex_PacketsSent);
    }

    public long getResultId()
    {
        return mCursor.getLong(colIndex_ResultId);
    }

    public long getServerId()
    {
        return mCursor.getLong(colIndex_ServerId);
    }

    public Double getServerLatitude()
    {
        Double result;
        // Null here means the row stored no server coordinate. Without the isNull check, NULL
        // would read as a number indistinguishable from a real coordinate. The longitude getter
        // below follows the same rule.
        if (mCursor.isNull(colIndex_ServerLatitude)) {
            result = null;
        } else {
            result = mCursor.getDouble(colIndex_ServerLatitude);
        }
        return result;
    }

    public Double getServerLongitude()
    {
        Double result;
        if (mCursor.isNull(colIndex_ServerLongitude)) {
            result = null;
        } else {
            result = mCursor.getDouble(colIndex_ServerLongitude);
        }
        return result;
    }

    public String getServerName()
    {
        return mCursor.getString(colIndex_ServerName);
    }

    public String getSpeedtestVpnCity()
    {
        return mCursor.getString(colIndex_SpeedtestVpnCity);
    }

    public String getSponsorName()
    {
        return mCursor.getString(colIndex_SponsorName);
    }

    public long getUpload()
    {
        // Clamped at 0 in the same way as getDownload.
        return Math.max(0, mCursor.getLong(colIndex_Upload));
    }

    public Long getUploadBytes()
    {
        Long result;
        // Same null handling as getDownloadBytes: NULL becomes null, not 0.
        if (mCursor.isNull(colIndex_UploadBytes)) {
            result = null;
        } else {
            result = mCursor.getLong(colIndex_UploadBytes);
        }
        return result;
    }

    public Boolean getUploadComplete()
    {
        // Follows the intToBoolean rules, so a stored 0 returns null.
        return intToBoolean(colIndex_upload_complete);
    }

    public float getUploadJitter()
    {
        return mCursor.getFloat(colIndex_UploadJitter);
    }

    public long getUploadPing()
    {
        return mCursor.getLong(colIndex_UploadPing);
    }

    public long getUploadPingMax()
    {
        return mCursor.getLong(colIndex_UploadPingMax);
    }

    public long getUploadPingMin()
    {
        return mCursor.getLong(colIndex_UploadPingMin);
    }

    public boolean isSpeedtestVpn() {
        // Only a stored 1 means true. Any other non-null integer, such as 0 or 2, gives false.
        if (!mCursor.isNull(colIndex_IsSpeedtestVpn)) {
            return mCursor.getInt(colIndex_IsSpeedtestVpn) == 1;
        } else {
            // Should never hit this condition; reported as an alarm.
            O2DevMetrics.alarm(new RuntimeException("Null isSpeedtestVpn flag"));
            // The NULL case still returns false after the alarm is raised, so callers always get a
            // plain boolean.
            return false;
        }
    }
}
