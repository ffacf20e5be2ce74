/*
 * Serves a key-value store backed by one private SharedPreferences file, with reads and writes
 * going only through ContentProvider.call. call dispatches on the method name to get, put or
 * deleteWithReturnBundle. Each of these answers with a Bundle whose KEY_RESULT flag reports
 * success, and PrefBinder converts values between Bundle and preferences types. Query, insert,
 * update and delete all throw UnsupportedOperationException.
 */
package com.zentevik.slsdk.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KeystoreProvider extends ContentProvider {

	private final static String UNSUPPORTED_MESSAGE_FORMAT = "This ContentProvider does not %s via Uri. Use call instead.";
	final static String METHOD_PUT = "_PUT";
	final static String METHOD_GET = "_GET";
	final static String METHOD_DELETE = "_DELETE";
	/**
	 * Every call reads and writes this same preferences file, so stored values outlive a single
	 * call.
	 */
	final static String PREF_NAME = "slsdk_prefs";

	@Override
	public boolean onCreate() {
		return true;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		// Returns the same type for any Uri, since data is not addressed by path.
		return "vnd.android.call/preferences";
	}

	private SharedPreferences acquirePrefs() {
		return getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor acquireEditor() {
		return acquirePrefs().edit();
	}

	private Bundle get(Bundle args) {
		Bundle result = new Bundle();
		result.putBoolean(Keystore.KEY_RESULT, true);
		// The requested keys come from the string array stored under METHOD_GET, the same name the
		// client uses; duplicates collapse in the HashSet.
		Set<String> keys2get = keysFromBundle(METHOD_GET, args);
		if (!keys2get.isEmpty()) {
			SharedPreferences prefs = acquirePrefs();
			Map<String, ?> all = prefs.getAll();
			for (String key : keys2get) {
				// A key that is not stored maps to null, which bindBundle turns into a removal, so
				// missing keys are simply absent. For example, keys [a, b] with only a=5 stored
				// give {key_result=true, a=5}.
				PrefBinder.bindBundle(result, key, all.get(key));
			}
		}
		return result;
	}

	@NonNull
	private static Set<String> keysFromBundle(@NonNull String bundle_key, @NonNull Bundle args) {
		String[] keysString = args.getStringArray(bundle_key);
		// A missing array yields an empty set, so get returns only KEY_RESULT true and delete
		// commits no changes.
		return null == keysString ? Collections.emptySet() : new HashSet<>(Arrays.asList(keysString));
	}

	private Bundle put(Bundle args) {
		Bundle result = new Bundle();
		SharedPreferences.Editor ed = acquireEditor();
		// Every key in extras is written, and a null value removes that key. An unsupported type
		// throws IllegalArgumentException from bindEditor before commit, so none of the batch is
		// stored.
		for (String key : args.keySet()) {
			PrefBinder.bindEditor(ed, key, args.get(key));
		}
		// commit writes synchronously, and its boolean result becomes KEY_RESULT.
		result.putBoolean(Keystore.KEY_RESULT, ed.commit());
		return result;
	}

	private Bundle deleteWithReturnBundle(Bundle args) {
		Bundle result = new Bundle();
		result.putBoolean(Keystore.KEY_RESULT, true);
		SharedPreferences.Editor ed = acquireEditor();
		Set<String> hashSetDel = keysFromBundle(METHOD_DELETE, args);
		for (String key : hashSetDel) {
			PrefBinder.bindEditor(ed, key, null);
		}
		result.putBoolean(Keystore.KEY_RESULT, ed.commit());
		return result;
	}

	/* IPC-bound methods */

	@Override
	public Bundle call(@NonNull String method, String arg, Bundle extras) {
		if (null == method) {
			throw new IllegalArgumentException("method argument cannot be null");
		} else switch (method) {
            case METHOD_GET:
                return get(extras);
            case METHOD_PUT:
                return put(extras);
            case METHOD_DELETE:
                return deleteWithReturnBundle(extras);
        }
		// Reached only for an unknown method name, since each known case returns.
		throw new IllegalArgumentException("Unknown method: " + method);
	}

	@Override
	public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String where, @Nullable String[] selectionArgs) {
		throw new UnsupportedOperationException(String.format(UNSUPPORTED_MESSAGE_FORMAT, "update"));
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String where, @Nullable String[] selectionArgs) {
		throw new UnsupportedOperationException(String.format(UNSUPPORTED_MESSAGE_FORMAT, "delete"));
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
		throw new UnsupportedOperationException(String.format(UNSUPPORTED_MESSAGE_FORMAT, "insert"));
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
		throw new UnsupportedOperationException(String.format(UNSUPPORTED_MESSAGE_FORMAT, "return a cursor"));
	}
}
