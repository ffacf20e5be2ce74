package com.zentevik.slsdk.data;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zentevik.slsdk.ipc.ContentProviderBackedKeystore;
import com.zentevik.slsdk.util.LocalBroadcastHelper;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Config
{
    /**
     * Key under which the whole config is saved as one JSON string.
     */
    private static final String ConfigName = "slsdkSavedConfig";
    private static JSONObject liveConfig;
    /**
     * Set only after a load succeeds, so a failed load is retried on the next call.
     */
    private static Boolean loadedFromSave = false;

    public static final String UPDATE_INTENT = "config.updated";

    // deep merge source json into target json, target props will be overwritten by source props
    private static JSONObject deepMerge(JSONObject source, JSONObject target) throws JSONException
    {
        Iterator keys = source.keys();
        while (keys.hasNext())
        {
            String k = (String) keys.next();

            Object oSource = source.get(k);
            if (!target.has(k))
            {
                target.put(k, oSource);
            }
            else
            {
                // Nested objects merge key by key, while arrays and plain values are replaced
                // whole. E.g. merging {"tracking":{"sockets":{"sleep":1000}}} changes only sleep
                // and keeps sockets.timeout.
                if (oSource instanceof JSONObject)
                {
                    JSONObject objSource = (JSONObject) oSource;
                    // If source holds an object under a key where target holds a non-object, this
                    // throws, and setConfig logs the error.
                    JSONObject objVal = target.getJSONObject(k);
                    deepMerge(objSource, objVal);
                }
                else
                {
                    target.put(k, oSource);
                }
            }
        }

        return target;
    }

    /**
     * Loads the saved config once, fills in missing defaults, and broadcasts UPDATE_INTENT only on
     * that first successful load.
     */
    private static void ensureLoad(Context context)
    {
        try
        {
            synchronized (loadedFromSave)
            {
                if (!loadedFromSave)
                {
                    // "{}" when nothing is saved yet, so setDefaults supplies every value.
                    String saveJson = new ContentProviderBackedKeystore(context).getString(ConfigName, "{}");
                    liveConfig = new JSONObject(saveJson);
                    setDefaults();

                    loadedFromSave = true;

                    Intent configIntent = new Intent(UPDATE_INTENT);
                    LocalBroadcastHelper.send(context, configIntent);
                }
            }
        }
        catch(Exception e)
        {
            Log.e("SLSDK", "error loading config", e);
        }
    }

    /**
     * Returns the live object itself, not a copy. It is null if no load has succeeded yet.
     */
    public static JSONObject getConfig(Context context)
    {
        ensureLoad(context);

        return liveConfig;
    }

    /**
     * Merges the update into the live config, saves the whole result and broadcasts UPDATE_INTENT.
     */
    public static JSONObject setConfig(Context context, JSONObject configUpdate)
    {
        ensureLoad(context);

        try
        {
            synchronized(loadedFromSave)
            {
                // deepMerge changes liveConfig in place and returns that same object.
                liveConfig = Config.deepMerge(configUpdate, liveConfig);

                ContentProviderBackedKeystore keystore = new ContentProviderBackedKeystore(context);
                keystore.putString(ConfigName, liveConfig.toString());

                Intent configIntent = new Intent(UPDATE_INTENT);
                LocalBroadcastHelper.send(context, configIntent);
            }
        }
        catch(Exception e)
        {
            Log.e("SLSDK", "error updating config", e);
        }

        return liveConfig;
    }

    /**
     * Adds only keys that are absent, so saved and caller-set values win. Defaults are kept in
     * memory and are saved only with the next setConfig.
     */
    private static void setDefaults()
    {
        try
        {
            if(!liveConfig.has("tracking")) liveConfig.put("tracking", new JSONObject());
            JSONObject track = liveConfig.getJSONObject("tracking");
            if(!track.has("enabled")) track.put("enabled", true); // master enable/disable

            if(!track.has("sockets")) track.put("sockets", new JSONObject());
            JSONObject sck = track.getJSONObject("sockets");
            if(!sck.has("lifecycle")) sck.put("lifecycle", true); // enables creation & complete events
            if(!sck.has("updates")) sck.put("updates", 5000); // enables update events (mili time between)
            if(!sck.has("sleep")) sck.put("sleep", 8000); // time between processing new data
            if(!sck.has("timeout")) sck.put("timeout", 300000); // "disconnect" a socket (complete) after this timeout

            if(!track.has("apps")) track.put("apps", new JSONObject());
            JSONObject app = track.getJSONObject("apps");
            if(!app.has("lifecycle")) app.put("lifecycle", true); // enables creation & complete events
            if(!app.has("updates")) app.put("updates", -1); // enables update events (mili time between)
            if(!app.has("sleep")) app.put("sleep", 15000); // time between processing new data
            if(!app.has("timeout")) app.put("timeout", 10000); // "disconnect" an app (complete) after this timeout

            if(!track.has("networks")) track.put("networks", new JSONObject());
            JSONObject network = track.getJSONObject("networks");
            if(!network.has("lifecycle")) network.put("lifecycle", true); // enables creation & complete events
            if(!network.has("updates")) network.put("updates", -1); // enables update events (mili time between)
            if(!network.has("sleep")) network.put("sleep", 15000); // time between processing new data
            if(!network.has("timeout")) network.put("timeout", 10000); // "disconnect" a network (complete) after this timeout

            if(!track.has("hosts")) track.put("hosts", new JSONObject());
            JSONObject host = track.getJSONObject("hosts");
            if(!host.has("enabled")) host.put("enabled", true); // enables host lookup
            if(!host.has("endpoint")) host.put("endpoint", "https://lookup.example/"); // appid endpoint override
            if(!host.has("packets")) host.put("packets", 4); // ip addresses need at least this many send packets to perform host validation

            if(!track.has("events")) track.put("events", new JSONObject());
            JSONObject event = track.getJSONObject("events");
            if(!event.has("memCache")) event.put("memCache", 10000); // max bytes in ram for events before dumping to disk
            if(!event.has("errorLevel")) event.put("errorLevel", 2); // error reporting level for determining when to dump the log

            if(!track.has("filter")) track.put("filter", new JSONObject());
            JSONObject filter = track.getJSONObject("filter");
            if(!filter.has("base")) filter.put("base", "include"); // to include or exclude all apps not in the exceptions list
            if(!filter.has("exceptions")) filter.put("exceptions", new JSONArray()); // array of appIds

            if(!track.has("perf")) track.put("perf", new JSONObject());
            JSONObject perf = track.getJSONObject("perf");
            if(!perf.has("enabled")) perf.put("enabled", true); // enables performance info in the healthcheck
            if(!perf.has("packetCount")) perf.put("packetCount", 10000); // max packets to offer socket read buffer
        }
        catch(Exception e)
        {
            Log.e("SLSDK", "error setting default config json", e);
        }
    }
}
