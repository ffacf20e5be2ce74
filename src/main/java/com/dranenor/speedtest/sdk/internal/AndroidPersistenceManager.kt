/*
 * Stores persistence payloads, the API key and speedtest options as JSON strings in a settings
 * store. A separate string set of payload keys lets getAll and removeAll find every stored
 * payload. put writes the payload and then records its key, and remove deletes both the entry and
 * its key. Reads return null or defaults when nothing is stored.
 */
package com.dranenor.speedtest.sdk.internal

import android.content.Context

import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.StaticSettingsDb

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class AndroidPersistenceManager(
    private val settings: SettingsDbShim,
    private val context: Context
): NativePersistenceManager {

    val KEYS_LIST = "SpeedtestSDK.KEYS_LIST"
    val API_KEY = "SpeedtestSDK.API_KEY"
    val SPEEDTEST_OPTIONS_KEY = "SpeedtestOptionsKey"

    private fun addToKeysList(key: String) {
        // The stored set is copied to a mutable one and written back only when the key is new, so
        // repeated puts of one key leave the list unchanged.
        var keysList = settings.safeGetStringSet(KEYS_LIST, setOf()).toMutableSet()
        if (!keysList.contains(key)) {
            keysList.add(key)
            settings.setSettingStringSet(KEYS_LIST, keysList)
        }
    }

    private fun removeFromKeysList(key: String): Boolean {
        // Returns whether the key was listed; the set is rewritten only in that case.
        var keysList = settings.safeGetStringSet(KEYS_LIST, setOf())
        if (keysList.contains(key)) {
            keysList.remove(key)
            settings.setSettingStringSet(KEYS_LIST, keysList)
            return true
        }
        return false
    }

    /**
     * Returns null when nothing is stored under the key; text that fails to decode makes
     * decodeFromString throw, since nothing is caught here.
     */
    override fun get(key: String): PersistencePayload? {

        val jsonString = settings.getSettingString(key, null) ?: return null

        val persistencePayloadJson = Json.decodeFromString(PersistencePayloadJson.serializer(), jsonString)
        return persistencePayloadJson.toPayload()
    }

    fun getApiKey(): String? {
        return settings.getSettingString(API_KEY, null)
    }

    /**
     * Listed keys with no stored string are skipped, so the result can be shorter than the key
     * set.
     */
    override fun getAll(): ArrayList<PersistencePayload> {
        val list = ArrayList<PersistencePayload>()
        val keysList = settings.safeGetStringSet(KEYS_LIST, setOf())
        keysList.forEach {
            val payload = get(it)
            if (payload != null) {
                list.add(payload)
            }
        }
        return list
    }

    /**
     * Falls back to default options both when none are stored and when the stored JSON fails to
     * decode.
     */
    fun getSpeedtestOptions(): SpeedtestSDK.SpeedtestOptions {
        return try {
            val json = settings.getSettingString(SPEEDTEST_OPTIONS_KEY, null)  ?: return SpeedtestSDK.SpeedtestOptions()
            Json.decodeFromString(SpeedtestSDK.SpeedtestOptions.serializer(), json)
        } catch (e: SerializationException) {
            SpeedtestSDK.SpeedtestOptions()
        }
    }

    override fun put(key: String, value: PersistencePayload) {
        val json = Json.encodeToString(
            PersistencePayloadJson.serializer(),
            PersistencePayloadJson.fromPayload(value)
        )
        settings.setSettingString(key, json)
        addToKeysList(key)
    }

    override fun remove(key: String): Boolean {
        // The entry is removed through the static settings editor with a synchronous commit, then
        // its key is dropped from the list.
        StaticSettingsDb.getSettings(context).edit().remove(key).commit()
        return removeFromKeysList(key)
    }

    /**
     * All listed payloads, the API key, the options and the key list are removed in one editor, so
     * a single commit applies them and its result is returned.
     */
    override fun removeAll(): Boolean {
        val editor = StaticSettingsDb.getSettings(context).edit()
        settings.safeGetStringSet(KEYS_LIST, setOf()).forEach { editor.remove(it) }
        editor.remove(API_KEY)
        editor.remove(SPEEDTEST_OPTIONS_KEY)
        editor.remove(KEYS_LIST)
        return editor.commit()
    }

    fun storeApiKey(value: String) {
        settings.setSettingString(API_KEY, value)
    }

    fun storeSpeedtestOptions(option: SpeedtestSDK.SpeedtestOptions) {
        val json = Json.encodeToString(SpeedtestSDK.SpeedtestOptions.serializer(), option)
        settings.setSettingString(SPEEDTEST_OPTIONS_KEY, json)
    }
}
