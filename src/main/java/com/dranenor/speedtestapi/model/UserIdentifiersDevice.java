/*
 * Describes the sending device in user requests, built with one chained setter per field and
 * written by Gson under the SERIALIZED_NAME keys. Only fields that were set appear in the JSON,
 * because Gson leaves out nulls by default. androidApi and telephonyPhoneType are Long and go out
 * as JSON numbers; isRooted is a Boolean. pushToken nests a UserIdentifiersDevicePushToken object.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The device a request comes from.
 */
public class UserIdentifiersDevice {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_MODEL = "model";
  @SerializedName(SERIALIZED_NAME_MODEL)
  private String model;

  public static final String SERIALIZED_NAME_PLATFORM = "platform";
  @SerializedName(SERIALIZED_NAME_PLATFORM)
  private String platform;

  /**
   * A Long, so Java does not autobox an int literal into it: write androidApi(30L), not
   * androidApi(30).
   */
  public static final String SERIALIZED_NAME_ANDROID_API = "androidApi";
  @SerializedName(SERIALIZED_NAME_ANDROID_API)
  private Long androidApi;

  public static final String SERIALIZED_NAME_FINGERPRINT = "fingerprint";
  @SerializedName(SERIALIZED_NAME_FINGERPRINT)
  private String fingerprint;

  public static final String SERIALIZED_NAME_BRAND = "brand";
  @SerializedName(SERIALIZED_NAME_BRAND)
  private String brand;

  public static final String SERIALIZED_NAME_PRODUCT = "product";
  @SerializedName(SERIALIZED_NAME_PRODUCT)
  private String product;

  public static final String SERIALIZED_NAME_HARDWARE = "hardware";
  @SerializedName(SERIALIZED_NAME_HARDWARE)
  private String hardware;

  public static final String SERIALIZED_NAME_BUILD_ID = "buildId";
  @SerializedName(SERIALIZED_NAME_BUILD_ID)
  private String buildId;

  public static final String SERIALIZED_NAME_MANUFACTURER = "manufacturer";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER)
  private String manufacturer;

  /**
   * Boxed Boolean: leaving it unset omits the key, which differs from sending false.
   */
  public static final String SERIALIZED_NAME_IS_ROOTED = "isRooted";
  @SerializedName(SERIALIZED_NAME_IS_ROOTED)
  private Boolean isRooted;

  public static final String SERIALIZED_NAME_RADIO = "radio";
  @SerializedName(SERIALIZED_NAME_RADIO)
  private String radio;

  public static final String SERIALIZED_NAME_GUID = "guid";
  @SerializedName(SERIALIZED_NAME_GUID)
  private String guid;

  /**
   * An empty string is sent as "androidId": "", while null leaves the key out.
   */
  public static final String SERIALIZED_NAME_ANDROID_ID = "androidId";
  @SerializedName(SERIALIZED_NAME_ANDROID_ID)
  private String androidId;

  /**
   * telephonyDeviceId, telephonyImei and telephonyMeid are plain strings stored as given; nothing
   * here checks their format or length.
   */
  public static final String SERIALIZED_NAME_TELEPHONY_DEVICE_ID = "telephonyDeviceId";
  @SerializedName(SERIALIZED_NAME_TELEPHONY_DEVICE_ID)
  private String telephonyDeviceId;

  public static final String SERIALIZED_NAME_TELEPHONY_IMEI = "telephonyImei";
  @SerializedName(SERIALIZED_NAME_TELEPHONY_IMEI)
  private String telephonyImei;

  public static final String SERIALIZED_NAME_TELEPHONY_MEID = "telephonyMeid";
  @SerializedName(SERIALIZED_NAME_TELEPHONY_MEID)
  private String telephonyMeid;

  /**
   * A Long like androidApi, so the value goes out as a JSON number, not text.
   */
  public static final String SERIALIZED_NAME_TELEPHONY_PHONE_TYPE = "telephonyPhoneType";
  @SerializedName(SERIALIZED_NAME_TELEPHONY_PHONE_TYPE)
  private Long telephonyPhoneType;

  /**
   * Written as a nested object with token and type keys, or left out when no push token was set.
   */
  public static final String SERIALIZED_NAME_PUSH_TOKEN = "pushToken";
  @SerializedName(SERIALIZED_NAME_PUSH_TOKEN)
  private UserIdentifiersDevicePushToken pushToken;

  /**
   * Setters return this, so a device is built in one expression, e.g. new
   * UserIdentifiersDevice().platform(p).androidApi(30L).isRooted(false).
   */
  public UserIdentifiersDevice id(String id) {
    this.id = id;
    return this;
  }

  public UserIdentifiersDevice model(String model) {
    this.model = model;
    return this;
  }

  public UserIdentifiersDevice platform(String platform) {
    this.platform = platform;
    return this;
  }

  public UserIdentifiersDevice androidApi(Long androidApi) {
    this.androidApi = androidApi;
    return this;
  }

  public UserIdentifiersDevice fingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
    return this;
  }

  public UserIdentifiersDevice brand(String brand) {
    this.brand = brand;
    return this;
  }

  public UserIdentifiersDevice product(String product) {
    this.product = product;
    return this;
  }

  public UserIdentifiersDevice hardware(String hardware) {
    this.hardware = hardware;
    return this;
  }

  public UserIdentifiersDevice buildId(String buildId) {
    this.buildId = buildId;
    return this;
  }

  public UserIdentifiersDevice manufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  /**
   * Named like a getter but is a setter returning this; the class has no getters, so values can be
   * written but not read back.
   */
  public UserIdentifiersDevice isRooted(Boolean isRooted) {
    this.isRooted = isRooted;
    return this;
  }

  public UserIdentifiersDevice radio(String radio) {
    this.radio = radio;
    return this;
  }

  public UserIdentifiersDevice guid(String guid) {
    this.guid = guid;
    return this;
  }

  public UserIdentifiersDevice androidId(String androidId) {
    this.androidId = androidId;
    return this;
  }

  public UserIdentifiersDevice telephonyDeviceId(String telephonyDeviceId) {
    this.telephonyDeviceId = telephonyDeviceId;
    return this;
  }

  public UserIdentifiersDevice telephonyImei(String telephonyImei) {
    this.telephonyImei = telephonyImei;
    return this;
  }

  public UserIdentifiersDevice telephonyMeid(String telephonyMeid) {
    this.telephonyMeid = telephonyMeid;
    return this;
  }

  public UserIdentifiersDevice telephonyPhoneType(Long telephonyPhoneType) {
    this.telephonyPhoneType = telephonyPhoneType;
    return this;
  }

  public UserIdentifiersDevice pushToken(UserIdentifiersDevicePushToken pushToken) {
    this.pushToken = pushToken;
    return this;
  }
}
