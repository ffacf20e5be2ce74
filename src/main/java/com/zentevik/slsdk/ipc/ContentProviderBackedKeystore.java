/*
 * Implements Keystore by forwarding each read, write and removal to a KeystoreProvider through
 * ContentResolver.call. The single-argument constructor finds that provider's authority in this
 * package's manifest, and the other constructor takes it directly. The single-key methods wrap
 * their key or value in a Bundle and delegate to bulkGet, bulkPut or bulkRemove. Those methods
 * send the provider's method names and read KEY_RESULT from its reply.
 */
package com.zentevik.slsdk.ipc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ContentProviderBackedKeystore implements Keystore {

	private final Context mAppContext;
	private final Uri mResolverUri;

	public ContentProviderBackedKeystore(@NonNull Context context) {
		this(context, discoverKeystoreAuthority(context));
	}

	/**
	 * GET_PROVIDERS fills the provider list and GET_META_DATA fills each metaData bundle. The
	 * first provider whose o2xpks flag is true wins, and its class must extend KeystoreProvider.
	 * Having no providers, or none flagged, throws IllegalStateException.
	 */
	private static String discoverKeystoreAuthority(@NonNull Context context) {
		//find the content provider supporting preferences
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("this package name not found?", e);	//we just found it in the context
		}
		ProviderInfo[] providers = packageInfo.providers;

		if (null == providers) {
			throw new IllegalStateException("There must be a content provider that is a "+KeystoreProvider.class+" with a meta-data entry o2xpks=true declared in the manifest");
		}
		else {
			for (ProviderInfo providerInfo : providers) {
				Bundle md = providerInfo.metaData;
				if (null != md && md.getBoolean("o2xpks", false)) {
					try {
						Class<?> type = Class.forName(providerInfo.name);
						if (! KeystoreProvider.class.isAssignableFrom(type)) {
							throw new IllegalStateException("Illegal o2xpks ContentProvider: "+providerInfo.name);
						}
						return providerInfo.authority;
					} catch (ClassNotFoundException e) {
						throw new RuntimeException("Class for o2xpks class not found");
					}
				}
			}
		}

		throw new IllegalStateException("There must be a content provider that is a "+KeystoreProvider.class+" with a meta-data entry o2xpks=true declared in the manifest");
	}

	public ContentProviderBackedKeystore(@NonNull Context context, @NonNull String authority) {
		mAppContext = context.getApplicationContext();
		// KeystoreProvider.call receives no Uri, so the bare authority is enough to reach it.
		mResolverUri = Uri.parse("content://"+authority);
	}

	@NonNull
	@Override
	public Bundle bulkGet(String... keys) {
		final Bundle extras = new Bundle();
		// The key array travels under the same METHOD_GET constant the provider reads. A null
		// varargs array becomes an empty one, for which the provider answers with KEY_RESULT true
		// and no values.
		extras.putStringArray(KeystoreProvider.METHOD_GET, null == keys ? new String[0] : keys);
		Bundle result = mAppContext.getContentResolver().call(mResolverUri, KeystoreProvider.METHOD_GET, null, extras);
		// A null reply is replaced by a Bundle holding only KEY_RESULT false, so callers never get
		// null.
		if (null == result) {
			//failed
			result = new Bundle();
			result.putBoolean(KEY_RESULT, false);
		}
		return result;
	}

	@Override
	public boolean bulkPut(@NonNull Bundle data) {
		final Bundle result = mAppContext.getContentResolver().call(mResolverUri, KeystoreProvider.METHOD_PUT, null, data);
		return null != result && result.getBoolean(KEY_RESULT, false);
	}

	@Override
	public boolean bulkRemove(String... keys) {
		final Bundle extras = new Bundle();
		extras.putStringArray(KeystoreProvider.METHOD_DELETE, null == keys ? new String[0] : keys);
		Bundle result = mAppContext.getContentResolver().call(mResolverUri, KeystoreProvider.METHOD_DELETE, null, extras);
		return null != result && result.getBoolean(KEY_RESULT, false);
	}

	@Override
	public boolean getBoolean(@NonNull String key, boolean def) {
		// Keys the provider did not find are absent from the reply, so def is returned. For
		// example, with only a=true stored, bulkGet("b") yields {key_result=true} and
		// getBoolean("b", false) gives false.
		return bulkGet(key).getBoolean(key,def);
	}

	@NonNull
	@Override
	public String getString(@NonNull String key, @NonNull String def) {
		return bulkGet(key).getString(key, def);
	}

	@Override
	public boolean putBoolean(@NonNull String key, boolean value) {
		final Bundle extras = new Bundle();
		extras.putBoolean(key, value);
		return bulkPut(extras);
	}

	@Override
	public boolean putString(@NonNull String key, @NonNull String value) {
		final Bundle extras = new Bundle();
		extras.putString(key, value);
		return bulkPut(extras);
	}

	@Override
	public boolean remove(@NonNull String key) {
		return bulkRemove(key);
	}
}
