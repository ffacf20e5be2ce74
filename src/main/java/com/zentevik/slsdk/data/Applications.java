/*
 * Loads the native libraries once when the class is first used, then resolves Android uids to
 * package names and app labels and passes each mapping to native code through addAppId.
 * updateAppIds stores the context and scans every installed app on a background task. For each app
 * it calls updatePackageForId, which is also callable on its own, but only after updateAppIds has
 * stored a context.
 */
package com.zentevik.slsdk.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class Applications
{    
    static
    {
        System.loadLibrary("c++_shared");
        System.loadLibrary("tunproxy");
    }

    private static native void addAppId(int appId, String packageName, String appName);

    public static void updateAppIds(Context context)
    {
        // save a weak reference so the context can be garbage collected
        lookupContext = new WeakReference<>(context);

        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... voids)
            {
                Context context = lookupContext.get();
                if(context != null)
                {
                    for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA))
                    {
                        // One call per installed application, so a uid shared by several packages
                        // is sent more than once.
                        Applications.updatePackageForId(packageInfo.uid);
                    }
                }

                return null;
            }
        }.execute();
    }
    
    /**
     * Returns true once a package name is found for the uid, even if the label lookup fails.
     * Returns false when the context has been collected or the uid has no name.
     */
    public static boolean updatePackageForId(int uid)
    {
        Context context = lookupContext.get();
        if(context != null)
        {
            PackageManager packageManager = context.getPackageManager();
            String packageName = packageManager.getNameForUid(uid);

            if (packageName != null)
            {
                // Shared-uid names come back as "name:uid", for example "shared.name:10050", so
                // only "shared.name" is kept.
                if (packageName.contains(":"))
                {
                    packageName = packageName.substring(0, packageName.indexOf(":"));
                }

                String appName = null;
                try
                {
                    appName = (String)packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                }
                catch( Exception e)
                {
                }

                // appName can still be null here when getApplicationInfo or the label cast throws.
                addAppId(uid, packageName, appName);
                return true;
            }
        }

        return false;
    }

    private static WeakReference<Context> lookupContext;
}
