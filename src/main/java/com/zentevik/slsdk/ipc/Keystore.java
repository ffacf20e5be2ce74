package com.zentevik.slsdk.ipc;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface Keystore {

	/**
	 * Status flag carried in the same bundle as values, so "key_result" should not be used as a
	 * stored key.
	 */
	public final static String KEY_RESULT = "key_result";

	/**
	 * gets the requested set of keys' values
	 * @param keys
	 * @return bundle with values. will never be null. in case of problem, the bundle will contain a named boolean with {@link #KEY_RESULT} and value of false
	 */
	@NonNull
	Bundle bulkGet(String... keys);

	/**
	 * Encodes bulk values and writes them to the keystore
	 * @param values values to store
	 * @throws IllegalArgumentException if missing values or undecodable value
	 */
	boolean bulkPut(@NonNull Bundle values);

	/**
	 * Deletes the named options from the keystore
	 * @param keys may be null or any set of keys
	 * @return true if success
	 */
	boolean bulkRemove(String... keys);

	/**
	 * Single-key getters return def when the key is absent or the call failed.
	 */
	boolean getBoolean(@NonNull String key, boolean def);

	@NonNull
	String getString(@NonNull String key, @NonNull String def);

	boolean putBoolean(@NonNull String key, boolean value);

	boolean putString(@NonNull String key, @NonNull String value);

	boolean remove(@NonNull String key);

}
