/*
 * Defines short type codes for tracking events and a RawEvent that wraps an event's JSON text. It
 * reads the timestamp and eventType fields from that text and keeps the text unchanged in data.
 * IEventCallback is the single-method hook through which such events are handed on.
 */
package com.zentevik.slsdk.data;

import org.json.JSONObject;

public class Events
{
    public static class EventTypes
    {
        public static String APP_INIT = "appInit";
        public static String APP_UPDATE = "appUpdt";
        public static String APP_COMPLETE = "appCmpt";
        public static String NETWORK_DEFAULT = "netDflt";
        public static String NETWORK_INIT = "netCnct";
        public static String NETWORK_UPDATE = "netUpdt";
        public static String NETWORK_COMPLETE = "netCmpt";
        public static String SOCKET_INIT = "sockInit";
        public static String SOCKET_UPDATE = "sockUpdt";
        public static String SOCKET_COMPLETE = "sockCmpt";
        public static String VPN_START = "vpnStart";
        public static String VPN_STOP = "vpnStop";
        public static String LOG = "log";
        public static String HEALTH = "health";
        public static String PERFORMANCE = "perf";
    }

    public static class RawEvent
    {
        public final Long timestamp;
        public final String type;
        public final String data;
        public RawEvent(String rawData)
        {
            // Fallbacks used when parsing fails. The finally block assigns each final field
            // exactly once. For example, {"eventType":"log"} throws at getLong before the type is
            // read, so it gives timestamp 0 and type "".
            Long timeValue = 0l;
            String typeValue = "";

            data = rawData;
            try
            {
                JSONObject jsonData = new JSONObject(rawData);
                timeValue = jsonData.getLong("timestamp");
                typeValue = jsonData.getString("eventType");
            }
            catch(Exception e)
            {
                // leave defaults
            }
            finally
            {
                timestamp = timeValue;
                type = typeValue;
            }
        }
    }

    public interface IEventCallback
    {
        void OnEvent(RawEvent rawEvent);
    }
}
