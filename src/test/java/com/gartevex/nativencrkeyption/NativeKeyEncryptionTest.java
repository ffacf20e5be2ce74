/*
 * Exercises AuthInfoEncryptionStore over one SharedPreferences file named vpn. One test writes
 * through two separate stores and reads through a third. The other seeds plain values at the
 * store's keys and then opens a store over them. Every store object is made fresh, so only what
 * sits in the preferences carries over from one store to the next.
 */
package com.gartevex.nativencrkeyption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The VPN SDK keeps its credentials through AuthInfoEncryptionStore, which encrypts them with
 * Encrypter under the key of the native key generator: what it stores is not the plain text, and a
 * store made later (as after the app's next start) reads it back; credentials kept in plain text
 * before the store had versions are encrypted in place when it first opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeKeyEncryptionTest {
    private final SharedPreferences mPrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("vpn", Context.MODE_PRIVATE);

    @Test
    public void credentialsAreStoredEncryptedAndReadBackByALaterStore() {
        // Each value is written through its own store, so the store that reads later depends only
        // on the preferences.
        new AuthInfoEncryptionStore(mPrefs).setPassword("s3cret pass");
        new AuthInfoEncryptionStore(mPrefs).setUsername("user@example.com");

        // Every stored entry is checked, whatever its key, so neither secret may appear in plain
        // text anywhere in the file.
        for (Map.Entry<String, ?> stored : mPrefs.getAll().entrySet()) {
            assertFalse(stored.getKey(), String.valueOf(stored.getValue()).contains("s3cret"));
            assertFalse(stored.getKey(), String.valueOf(stored.getValue()).contains("user@example.com"));
        }
        AuthInfoEncryptionStore later = new AuthInfoEncryptionStore(mPrefs);
        assertEquals("s3cret pass", later.getPassword());
        assertEquals("user@example.com", later.getUsername());
    }

    @Test
    public void plainCredentialsFromBeforeVersionsAreEncryptedOnFirstOpen() {
        // commit writes synchronously, so the plain values are in place when the store opens.
        mPrefs.edit().putString("vpn:auth:username", "old-user").putString("vpn:auth:password", "old-pass").commit();

        AuthInfoEncryptionStore store = new AuthInfoEncryptionStore(mPrefs);

        // Opening the store must by itself rewrite the plain password in place.
        assertFalse(mPrefs.getString("vpn:auth:password", "").contains("old-pass"));
        // After the rewrite, these getters still return the original text.
        assertEquals("old-pass", store.getVpnAuthPassword());
        assertEquals("old-user", store.getVpnAuthUsername());
    }
}
