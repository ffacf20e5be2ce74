package com.dranenor.mobile4.app.data;

import android.content.SharedPreferences;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.text.ParseException;

/**
 * Rx wrappers over SharedPreferences; nothing is read or written until subscription. Qualified
 * values are stored as strings "qualifier|value", e.g. qualifier "abc" with 42 stores "abc|42". A
 * read with another qualifier treats the value as absent.
 */
abstract class RxSharedPrefsUtil {

    /**
     * Reads split at the first '|', so the qualifier must not contain it but the value may, e.g.
     * "q|a|b" reads as "a|b" for qualifier "q".
     */
    private static final char QUALIFIER_DELIM = '|';

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found in preferences
     * then Single.onError() will be called with a NotFoundException.
     */
    public static Single<Boolean> fetchBoolean(@NonNull SharedPreferences preferences,
                                               @NonNull String key) {
        return Single.create(emitter -> {
            if (!preferences.contains(key)) {
                // tryOnError keeps the error away from the global handler if the subscriber has
                // already disposed.
                emitter.tryOnError(new NotFoundException(key));
                return;
            }

            // The false default is never used after contains(). A key stored as another type
            // throws ClassCastException, which Single.create delivers as an error.
            emitter.onSuccess(preferences.getBoolean(key, false));
        });
    }

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found in preferences
     * then Single.onError() will be called with a NotFoundException.
     */
    static Single<Integer> fetchInt(@NonNull SharedPreferences preferences,
                                    @NonNull String key) {
        return Single.create(emitter -> {
            if (!preferences.contains(key)) {
                emitter.tryOnError(new NotFoundException(key));
                return;
            }

            // The 0 default is never used because contains() was checked first, so a stored 0 and
            // a missing key stay distinguishable.
            emitter.onSuccess(preferences.getInt(key, 0));
        });
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found, the qualification
     * fails or cannot be parsed Single.onError() will be called with a NotFoundException or
     * a ParseException.
     */
    static Single<Boolean> fetchQualifiedBoolean(@NonNull SharedPreferences preferences,
                                                 @NonNull String qualifier,
                                                 @NonNull String key) {
        return fetchString(preferences, key)
                .map(value -> unparseQualifiedValue(key, value, qualifier, Boolean::parseBoolean));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found, the qualification
     * fails or cannot be parsed Single.onError() will be called with a NotFoundException or
     * a ParseException.
     */
    static Single<Integer> fetchQualifiedInt(@NonNull SharedPreferences preferences,
                                             @NonNull String qualifier,
                                             @NonNull String key) {
        return fetchString(preferences, key)
                .map(value -> unparseQualifiedValue(key, value, qualifier, Integer::parseInt));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found, the qualification
     * fails or cannot be parsed Single.onError() will be called with a NotFoundException or
     * a ParseException.
     */
    static Single<String> fetchQualifiedString(@NonNull SharedPreferences preferences,
                                               @NonNull String qualifier,
                                               @NonNull String key) {
        return fetchString(preferences, key)
                .map(value -> unparseQualifiedValue(key, value, qualifier, s -> s));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @return An observable with the fetched value. If the key is not found in preferences
     * then Single.onError() will be called with a NotFoundException.
     */
    static Single<String> fetchString(@NonNull SharedPreferences preferences,
                                      @NonNull String key) {
        return Single.create(emitter -> {
            if (!preferences.contains(key)) {
                emitter.tryOnError(new NotFoundException(key));
                return;
            }

            // The "" default is never used after contains().
            emitter.onSuccess(preferences.getString(key, ""));
        });
    }

    @VisibleForInnerAccess
    static String qualifiedValue(@NonNull String qualifier, String value) {
        // No escaping: qualifier "q" with value "a|b" gives "q|a|b".
        return qualifier + QUALIFIER_DELIM + value;
    }

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @param value The value to store.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeBoolean(@NonNull SharedPreferences preferences,
                                    @NonNull String key,
                                    boolean value) {
        return Completable.create(emitter -> {
            // commit() writes synchronously on the subscribing thread and reports whether it
            // succeeded, which lets a failure become StoreFailedException.
            if (preferences.edit().putBoolean(key, value).commit()) {
                emitter.onComplete();
                return;
            }

            emitter.tryOnError(new StoreFailedException(key, value));
        });
    }

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @param value The value to store.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeInt(@NonNull SharedPreferences preferences,
                                @NonNull String key,
                                int value) {
        return Completable.create(emitter -> {
            // Same synchronous commit as storeBoolean; a false result is reported, not ignored.
            if (preferences.edit().putInt(key, value).commit()) {
                emitter.onComplete();
                return;
            }

            emitter.tryOnError(new StoreFailedException(key, value));
        });
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @param value The value to store.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeQualifiedBoolean(@NonNull SharedPreferences preferences,
                                             @NonNull String qualifier,
                                             @NonNull String key,
                                             boolean value) {
        // Stored as a qualified string, so it must be read with fetchQualifiedBoolean.
        // fetchBoolean on this key would find a string.
        return storeString(preferences, key, qualifiedValue(qualifier, Boolean.toString(value)));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @param value The value to store.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeQualifiedInt(@NonNull SharedPreferences preferences,
                                         @NonNull String qualifier,
                                         @NonNull String key,
                                         int value) {
        // Read back only with fetchQualifiedInt; fetchInt on this key would find a string, not an
        // int.
        return storeString(preferences, key, qualifiedValue(qualifier, Integer.toString(value)));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param qualifier A value that must match the cached value. Generally a random value generated
     *                  at run time. A typical implementation is to persist the value in memory,
     *                  having it be regenerated when the app is restarted.
     * @param key The key name to part of the desired value.
     * @param value The value to store. If `null` then the key is removed, which is a
     *              bit of a hack because Shared Preferences doesn't support null.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeQualifiedString(@NonNull SharedPreferences preferences,
                                            @NonNull String qualifier,
                                            @NonNull String key,
                                            String value) {
        // Null skips qualification so that storeString removes the key. Later qualified reads then
        // fail with NotFoundException.
        return storeString(preferences, key,
                value == null ? null : qualifiedValue(qualifier, value));
    }

    /**
     * @param preferences The shared preferences instance.
     * @param key The key name to part of the desired value.
     * @param value The value to store. If `null` then the key is removed, which is a
     *              bit of a hack because Shared Preferences doesn't support null.
     * @return An observable with that completes on success and onError(StoreFailedException)
     * on error.
     */
    static Completable storeString(@NonNull SharedPreferences preferences,
                                   @NonNull String key,
                                   String value) {
        return Completable.create(emitter -> {
            // The commit result decides completion; a failed commit never completes.
            if (preferences.edit().putString(key, value).commit()) {
                emitter.onComplete();
                return;
            }

            emitter.tryOnError(new StoreFailedException(key, value));
        });
    }

    @VisibleForInnerAccess
    static <T> T unparseQualifiedValue(@NonNull String key,
                                       @NonNull String qvalue,
                                       @NonNull String qualifier,
                                       @NonNull Function<String, T> parse)
            throws ParseException, NotFoundException {
        // The first delimiter separates the qualifier from the payload.
        int delimPos = qvalue.indexOf(QUALIFIER_DELIM);
        if (delimPos < 0) {
            // Reached by values written without a qualifier, e.g. via storeString. The error
            // offset is the string length.
            throw new ParseException("'|' not found", qvalue.length());
        }

        // A mismatch is reported as not found, not as a parse error, so values from another
        // qualifier behave like absent keys.
        if (!qualifier.equals(qvalue.substring(0, delimPos))) {
            throw new NotFoundException(key);
        }
        try {
            return parse.apply(qvalue.substring(delimPos + 1));
        } catch (Exception e) {
            // Any failure from parse, e.g. parseInt on "abc", is rethrown as RuntimeException with
            // the original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Checked, so it reaches Rx subscribers only through onError.
     */
    static class NotFoundException extends Exception {
        NotFoundException(String key) {
            super(String.format("key not found: %s", key));
        }
    }

    static class StoreFailedException extends Exception {
        StoreFailedException(String key, Object value) {
            // The value is formatted with %s, so a null value in a removal appears as "key=null".
            super(String.format("failed to commit %s=%s", key, value));
        }
    }
}
