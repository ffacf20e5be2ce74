// Stand-in for the consent SDK's OTPublishersHeadlessSDK (com.lansano.otpublishers.headless): the
// SDK and its consent server are not served. It starts from the consent saved on this device, shows
// a plain two-button dialog as banner and preference centre, and keeps the choice in
// SharedPreferences, so every instance built from a Context reads the same statuses.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Statuses are 1 (consented), 0 (rejected) and -1 (no choice saved yet). An allow-all or reject-all
 * save sets every group and SDK; purpose updates change single groups once saved.
 */
public class OTPublishersHeadlessSDK {
    private static final String PREFS = "ot_consent_standin";
    private static final String KEY_ALL = "all";
    private static final String KEY_GROUP = "group:";

    private final SharedPreferences prefs;
    private final List<OTEventListener> listeners = new ArrayList<>();
    private final Map<String, Integer> pendingGroups = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
            OTSdkParams params, OTCallback callback) {
        // Ignores every argument and reports success at once, on the calling thread and with no
        // download, so onFailure is never called; the real start fetches the domain's data and can
        // fail.
        callback.onSuccess(new OTResponse("OneTrust", 200, "started from saved consent"));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /**
     * The stand-in has no domain rules, so the object is empty.
     */
    public JSONObject getDomainInfo() {
        return new JSONObject();
    }

    public int getConsentStatusForGroupId(String groupId) {
        return prefs.getInt(KEY_GROUP + groupId, prefs.getInt(KEY_ALL, -1));
    }

    /**
     * SDK ids follow the last allow-all or reject-all choice.
     */
    public int getConsentStatusForSDKId(String sdkId) {
        return prefs.getInt(KEY_ALL, -1);
    }

    public boolean shouldShowBanner() {
        return !prefs.contains(KEY_ALL);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        pendingGroups.put(groupId, consent ? 1 : 0);
    }

    /**
     * A type naming "Allow All" or "Reject All" sets every status; any other type ("... Confirm")
     * saves the pending purpose updates.
     */
    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = prefs.edit();
        if (interactionType.contains("Allow All") || interactionType.contains("Reject All")) {
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith(KEY_GROUP)) {
                    editor.remove(key);
                }
            }
            editor.putInt(KEY_ALL, interactionType.contains("Allow All") ? 1 : 0);
        } else {
            if (!prefs.contains(KEY_ALL)) {
                editor.putInt(KEY_ALL, 0);
            }
            for (Map.Entry<String, Integer> group : pendingGroups.entrySet()) {
                editor.putInt(KEY_GROUP + group.getKey(), group.getValue());
            }
        }
        pendingGroups.clear();
        editor.apply();
    }

    public void showBannerUI(AppCompatActivity activity) {
        for (OTEventListener listener : listeners) {
            listener.onShowBanner(new OTUIDisplayReason("no consent saved"));
        }
        // Shows a fixed English two-button dialog that can't be cancelled, in place of the banner
        // configured for the domain.
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("Allow analytics and personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> {
                    saveConsent("Banner - Allow All");
                    for (OTEventListener listener : listeners) {
                        listener.onBannerClickedAcceptAll();
                    }
                    closeView("Banner", true);
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    saveConsent("Banner - Reject All");
                    for (OTEventListener listener : listeners) {
                        listener.onBannerClickedRejectAll();
                    }
                    closeView("Banner", true);
                })
                .show();
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        for (OTEventListener listener : listeners) {
            listener.onShowPreferenceCenter(new OTUIDisplayReason("requested"));
        }
        // Offers only allow-all and reject-all, with no per-purpose toggles or confirm button as
        // in the real preference centre; closing it without a button saves nothing.
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMessage("Analytics and personalised ads")
                .setPositiveButton("Allow all", (dialog, which) -> {
                    saveConsent("Preference Center - Allow All");
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterAcceptAll();
                    }
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    saveConsent("Preference Center - Reject All");
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterRejectAll();
                    }
                })
                .setOnDismissListener(dialog -> closeView("PreferenceCenter", false))
                .show();
    }

    private void closeView(String viewName, boolean banner) {
        for (OTEventListener listener : listeners) {
            if (banner) {
                listener.onHideBanner();
            } else {
                listener.onHidePreferenceCenter();
            }
            listener.allSDKViewsDismissed(viewName);
        }
    }
}
