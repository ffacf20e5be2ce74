package com.zentevik.slsdk.data;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zentevik.slsdk.R;

/**
 * Used to supply customized notification pieces that will show up on a live notification
 *
 * Override these methods to return different resources or values.
 */
public class LiveNotificationDataSource
{
    /**
     * The resource ID of the icon to use for the notification
     *
     * @return the resource id of the icon to use
     */
    @DrawableRes
    public int getIconResource()
    {
        return R.drawable.slsdk_notification_icon;
    }

    /**
     * The resource id of the string of text to use for the notification title
     * @return the resource id to use
     */
    @StringRes
    public int getTitleResource()
    {
        return R.string.slsdk_notification_title;
    }

    /***
     * The resource id of the string that will be used for the live body of the notification
     * @return a resource id of the string to use
     */
    @StringRes
    public int getContentResource()
    {
        return R.string.slsdk_notification_content;
    }

    /**
     * Builds the notification channel from the string resources below:
     *
     * slsdk_notification_channel_id
     * slsdk_notification_channel_name
     *
     * @param importance the importance of this notification
     * @return the notification channel this notification is going to be using
     */
    @TargetApi(Build.VERSION_CODES.O)
    @NonNull
    public NotificationChannel getNotificationChannel(@NonNull Context context, int importance)
    {
        // Channel id and name come from string resources. The importance is passed through
        // unchanged.
        return new NotificationChannel(context.getString(R.string.slsdk_notification_channel_id), context.getString(R.string.slsdk_notification_channel_name), importance);
    }

    /**
     * @return the id for the notification, read from the slsdk_notification_id integer resource
     */
    public int getNotificationID(@NonNull Context context)
    {
        return context.getResources().getInteger(R.integer.slsdk_notification_id);
    }

    /**
     * Allows you to provide an intent when the notification is clicked.
     *
     * The target activity class and the intent data are read from the manifest metadata
     * slsdk_notification_intent_target and slsdk_notification_intent_data.
     *
     * @param context the calling context
     * @return a notification intent
     */
    @Nullable
    public PendingIntent getIntent(@NonNull Context context)
    {
        // Both manifest metadata entries are required; if either is missing, the method returns
        // null and no click intent is set.
        String targetClassName = null;
        String intentData = null;

        try {
            // GET_META_DATA is needed here, otherwise metaData is not filled in.
            ApplicationInfo app = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA
            ).applicationInfo;
            if (app.metaData != null) {
                targetClassName = app.metaData.getString("slsdk_notification_intent_target");
                intentData = app.metaData.getString("slsdk_notification_intent_data");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Speedtest Live SDK", "Could not read the notification intent target metadata.");
            return null;
        }

        boolean missingInputs = false;
        // Each missing entry is checked and logged separately before returning, so both show up in
        // the log.
        if (targetClassName == null)
        {
            Log.e("Speedtest Live SDK", "slsdk_notification_intent_target is not defined in manifest metadata");
            missingInputs = true;
        }

        if (intentData == null)
        {
            Log.e("Speedtest Live SDK", "slsdk_notification_intent_data is not defined in manifest metadata");
            missingInputs = true;
        }

        if(missingInputs)
        {
            return null;
        }

        Class targetClass = null;
        try
        {
            // The metadata must give a fully qualified class name, e.g.
            // "com.example.MainActivity".
            targetClass = Class.forName(targetClassName);
        }
        catch(ClassNotFoundException e)
        {
            Log.e("Speedtest Live SDK", "Could not find the live notification intent target class.");
            return null;
        }

        Intent intent = new Intent(context, targetClass);
        intent.setAction(Intent.ACTION_VIEW);
        // The URI comes straight from the slsdk_notification_intent_data string.
        intent.setData(Uri.parse(intentData));

        // Request code 0 with FLAG_UPDATE_CURRENT: a matching existing PendingIntent is reused and
        // its extras are replaced.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }
}
