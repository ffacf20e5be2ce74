package com.zentevik.slsdk.ipc;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Converts between Bundle values and SharedPreferences types: String, other CharSequence, Boolean,
 * Integer, Float and Long. Anything else, including a stored Set<String>, throws
 * IllegalArgumentException.
 */
abstract class PrefBinder {

	/**
	 * The value of an incoming {@link SharedPreferences} object is either an updated typed value, or null. The
	 * purpose of this method is to prepare an updated {@link Bundle} value adding or replacing a given key.
	 * @param b non-null bundle to be modified
	 * @param key non-null key to be added or replaced in the bundle
	 * @param value result of a get from preferences
	 * @throws IllegalArgumentException if value is of unexpected/unsupported type
	 */
	static void bindBundle(@NonNull Bundle b, @NonNull String key, @Nullable Object value) {
		// Null means absent, so the key is removed from the bundle.
		if (null == value) {
			b.remove(key);
		}
		else {
			final Class<?> type = value.getClass();
			// Exact class checks. String is tested before CharSequence because a String is also a
			// CharSequence.
			if (type == String.class) {
				b.putString(key, (String) value);
			}
			else if (CharSequence.class.isAssignableFrom(type)) {
				b.putCharSequence(key, (CharSequence) value);
			}
			else if (type == Boolean.class) {
				b.putBoolean(key, (Boolean) value);
			}
			else if (type == Integer.class) {
				b.putInt(key, (Integer) value);
			}
			else if (type == Float.class) {
				b.putFloat(key, (Float) value);
			}
			else if (type == Long.class) {
				b.putLong(key, (Long) value);
			}
			else {
				throw new IllegalArgumentException("Cannot bind object of type: "+type+" to Bundle because cannot bind to prefs");
			}
		}
	}

	static void bindEditor(@NonNull SharedPreferences.Editor ed, @NonNull String key, @Nullable Object val) {
		// Null removes the key; DELETE depends on this.
		if (null == val) {
			ed.remove(key);
		}
		else {
			final Class<?> type = val.getClass();
			if (type == String.class) {
				ed.putString(key, (String) val);
			}
			else if (CharSequence.class.isAssignableFrom(type)) {
				// A non-String CharSequence is stored as plain text. Any styling is lost, and it
				// reads back as a String.
				ed.putString(key, String.valueOf(val));
			}
			else if (type == Boolean.class) {
				ed.putBoolean(key, (Boolean) val);
			}
			else if (type == Integer.class) {
				ed.putInt(key, (Integer) val);
			}
			else if (type == Float.class) {
				ed.putFloat(key, (Float) val);
			}
			else if (type == Long.class) {
				ed.putLong(key, (Long) val);
			}
			else {
				throw new IllegalArgumentException("Cannot bind value of type: "+type);
			}
		}
	}
}
