/*
 * Models one speed-test result as an immutable DataStore record. It holds latency, jitter, packet
 * counts, throughput, connection, server, location and device data, plus two read-only timestamps.
 * Instances come from a staged builder: builder() returns a chain of step interfaces that forces
 * the thirteen required fields to be set in a fixed order, each setter rejecting null, before
 * BuildStep exposes build() and the optional setters. copyOfBuilder() replays an existing record's
 * values through those same setters so that a changed copy can be built, while justId() creates an
 * id-only record that skips every check. The QueryField constants name each stored field for query
 * predicates, and equals, hashCode and toString each walk every field, createdAt and updatedAt
 * included.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the UnivSpeedTestResult type in your schema. */
@Index(name = "byUserId", fields = {"userId"})
@ModelConfig(pluralName = "UnivSpeedTestResults", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "userId", identityClaim = "uid", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "iam", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class UnivSpeedTestResult implements Model {
  // Each constant pairs the model name "UnivSpeedTestResult" with one stored field name, for use
  // in query predicates. The strings repeat the private field names declared below, so renaming or
  // adding a field means updating or adding its constant by hand. Nothing here checks that a
  // constant still matches a real field.
  public static final QueryField ID = field("UnivSpeedTestResult", "id");
  public static final QueryField DATE = field("UnivSpeedTestResult", "date");
  public static final QueryField RESULT_ID = field("UnivSpeedTestResult", "resultId");
  public static final QueryField GUID = field("UnivSpeedTestResult", "guid");
  public static final QueryField PING_MS = field("UnivSpeedTestResult", "pingMs");
  public static final QueryField JITTER_MS = field("UnivSpeedTestResult", "jitterMs");
  public static final QueryField IDLE_PING_MS = field("UnivSpeedTestResult", "idlePingMs");
  public static final QueryField IDLE_JITTER_MS = field("UnivSpeedTestResult", "idleJitterMs");
  public static final QueryField IDLE_MIN_PING_MS = field("UnivSpeedTestResult", "idleMinPingMs");
  public static final QueryField IDLE_MAX_PING_MS = field("UnivSpeedTestResult", "idleMaxPingMs");
  public static final QueryField DOWNLOAD_PING_MS = field("UnivSpeedTestResult", "downloadPingMs");
  public static final QueryField DOWNLOAD_JITTER_MS = field("UnivSpeedTestResult", "downloadJitterMs");
  public static final QueryField DOWNLOAD_MIN_PING_MS = field("UnivSpeedTestResult", "downloadMinPingMs");
  public static final QueryField DOWNLOAD_MAX_PING_MS = field("UnivSpeedTestResult", "downloadMaxPingMs");
  public static final QueryField UPLOAD_PING_MS = field("UnivSpeedTestResult", "uploadPingMs");
  public static final QueryField UPLOAD_JITTER_MS = field("UnivSpeedTestResult", "uploadJitterMs");
  public static final QueryField UPLOAD_MIN_PING_MS = field("UnivSpeedTestResult", "uploadMinPingMs");
  public static final QueryField UPLOAD_MAX_PING_MS = field("UnivSpeedTestResult", "uploadMaxPingMs");
  public static final QueryField PACKET_SENT = field("UnivSpeedTestResult", "packetSent");
  public static final QueryField PACKET_RECEIVED = field("UnivSpeedTestResult", "packetReceived");
  public static final QueryField DOWNLOAD_KBPS = field("UnivSpeedTestResult", "downloadKbps");
  public static final QueryField UPLOAD_KBPS = field("UnivSpeedTestResult", "uploadKbps");
  public static final QueryField DOWNLOAD_BYTES = field("UnivSpeedTestResult", "downloadBytes");
  public static final QueryField UPLOAD_BYTES = field("UnivSpeedTestResult", "uploadBytes");
  public static final QueryField DOWNLOAD_GRAPH_POINTS = field("UnivSpeedTestResult", "downloadGraphPoints");
  public static final QueryField UPLOAD_GRAPH_POINTS = field("UnivSpeedTestResult", "uploadGraphPoints");
  public static final QueryField CONNECTION_TYPE = field("UnivSpeedTestResult", "connectionType");
  public static final QueryField ISP_NAME = field("UnivSpeedTestResult", "ispName");
  public static final QueryField CARRIER_NAME = field("UnivSpeedTestResult", "carrierName");
  public static final QueryField IS_VPN = field("UnivSpeedTestResult", "isVpn");
  public static final QueryField VPN_SERVER_CITY = field("UnivSpeedTestResult", "vpnServerCity");
  public static final QueryField SERVER_NAME = field("UnivSpeedTestResult", "serverName");
  public static final QueryField SERVER_LATITUDE = field("UnivSpeedTestResult", "serverLatitude");
  public static final QueryField SERVER_LONGITUDE = field("UnivSpeedTestResult", "serverLongitude");
  public static final QueryField SPONSOR_NAME = field("UnivSpeedTestResult", "sponsorName");
  public static final QueryField ADDITIONAL_SERVERS = field("UnivSpeedTestResult", "additionalServers");
  public static final QueryField CONNECTION_MODE = field("UnivSpeedTestResult", "connectionMode");
  public static final QueryField INTERNAL_IP = field("UnivSpeedTestResult", "internalIp");
  public static final QueryField EXTERNAL_IP = field("UnivSpeedTestResult", "externalIp");
  public static final QueryField SSID = field("UnivSpeedTestResult", "ssid");
  public static final QueryField USER_LATITUDE = field("UnivSpeedTestResult", "userLatitude");
  public static final QueryField USER_LONGITUDE = field("UnivSpeedTestResult", "userLongitude");
  public static final QueryField DISTANCE = field("UnivSpeedTestResult", "distance");
  public static final QueryField USER_ID = field("UnivSpeedTestResult", "userId");
  public static final QueryField DEVICE_ID = field("UnivSpeedTestResult", "deviceId");
  public static final QueryField PLATFORM = field("UnivSpeedTestResult", "platform");
  public static final QueryField DEVICE_MODEL = field("UnivSpeedTestResult", "deviceModel");
  public static final QueryField DEVICE = field("UnivSpeedTestResult", "device");
  public static final QueryField APP_VERSION = field("UnivSpeedTestResult", "appVersion");
  public static final QueryField NOTES = field("UnivSpeedTestResult", "notes");
  // Annotated as required, but the builder treats id as optional: build() substitutes a random
  // UUID string when none was given. Every record made through build() therefore has a non-null
  // id, while justId() stores whatever it receives, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // AWSTimestamp maps to Temporal.Timestamp. It is the first stage of the builder chain and is
  // checked for null there, so every record built through the stages has a date.
  private final @ModelField(targetType="AWSTimestamp", isRequired = true) Temporal.Timestamp date;
  private final @ModelField(targetType="String", isRequired = true) String resultId;
  private final @ModelField(targetType="String", isRequired = true) String guid;
  // Optional measurements use boxed Integer for the Int target type and Double for Float. Null can
  // therefore stand for a value that was never set. A builder that never calls the matching setter
  // leaves the field null, and getters return that null unchanged.
  private final @ModelField(targetType="Int") Integer pingMs;
  private final @ModelField(targetType="Float") Double jitterMs;
  private final @ModelField(targetType="Int") Integer idlePingMs;
  private final @ModelField(targetType="Float") Double idleJitterMs;
  private final @ModelField(targetType="Int") Integer idleMinPingMs;
  private final @ModelField(targetType="Int") Integer idleMaxPingMs;
  private final @ModelField(targetType="Int") Integer downloadPingMs;
  private final @ModelField(targetType="Float") Double downloadJitterMs;
  private final @ModelField(targetType="Int") Integer downloadMinPingMs;
  private final @ModelField(targetType="Int") Integer downloadMaxPingMs;
  private final @ModelField(targetType="Int") Integer uploadPingMs;
  private final @ModelField(targetType="Float") Double uploadJitterMs;
  private final @ModelField(targetType="Int") Integer uploadMinPingMs;
  private final @ModelField(targetType="Int") Integer uploadMaxPingMs;
  private final @ModelField(targetType="Int") Integer packetSent;
  private final @ModelField(targetType="Int") Integer packetReceived;
  // Throughput is stored as a required String, not a number, so this class enforces no numeric
  // range or format. The builder only checks that the value is non-null; an empty or non-numeric
  // string passes.
  private final @ModelField(targetType="String", isRequired = true) String downloadKbps;
  private final @ModelField(targetType="String", isRequired = true) String uploadKbps;
  private final @ModelField(targetType="String") String downloadBytes;
  private final @ModelField(targetType="String") String uploadBytes;
  // The list is held by reference exactly as it was handed to the builder, and may be null.
  // Neither the builder nor the constructor copies it, so later changes to that list by a caller
  // show up in this record, including in equals, hashCode and toString.
  private final @ModelField(targetType="GraphSample") List<GraphSample> downloadGraphPoints;
  private final @ModelField(targetType="GraphSample") List<GraphSample> uploadGraphPoints;
  private final @ModelField(targetType="UniversalConnectionType", isRequired = true) UniversalConnectionType connectionType;
  private final @ModelField(targetType="String", isRequired = true) String ispName;
  private final @ModelField(targetType="String") String carrierName;
  // The field is a boxed Boolean, so it has three possible states: true, false, or null when the
  // builder never set it or was given null.
  private final @ModelField(targetType="Boolean") Boolean isVpn;
  private final @ModelField(targetType="String") String vpnServerCity;
  private final @ModelField(targetType="String", isRequired = true) String serverName;
  // Server and user coordinates are kept as Strings, unlike the Int distance, so no numeric
  // parsing or range check happens anywhere in this class.
  private final @ModelField(targetType="String") String serverLatitude;
  private final @ModelField(targetType="String") String serverLongitude;
  private final @ModelField(targetType="String") String sponsorName;
  // Like the graph point lists, this list is stored by reference and may be null. A record
  // produced by copyOfBuilder() shares this same list object with its source unless a new list is
  // passed.
  private final @ModelField(targetType="AdditionalServer") List<AdditionalServer> additionalServers;
  private final @ModelField(targetType="ConnectionMode", isRequired = true) ConnectionMode connectionMode;
  private final @ModelField(targetType="String") String internalIp;
  private final @ModelField(targetType="String", isRequired = true) String externalIp;
  private final @ModelField(targetType="String") String ssid;
  private final @ModelField(targetType="String") String userLatitude;
  private final @ModelField(targetType="String") String userLongitude;
  private final @ModelField(targetType="Int") Integer distance;
  // userId is the only field of the byUserId index declared on the class, and it is the owner
  // field of the oidc owner auth rule, which reads the uid identity claim. It is also required in
  // the builder, so any record built through the stages carries it.
  private final @ModelField(targetType="String", isRequired = true) String userId;
  private final @ModelField(targetType="String") String deviceId;
  private final @ModelField(targetType="PlatformType", isRequired = true) PlatformType platform;
  private final @ModelField(targetType="String") String deviceModel;
  private final @ModelField(targetType="DeviceType", isRequired = true) DeviceType device;
  private final @ModelField(targetType="String") String appVersion;
  private final @ModelField(targetType="String") String notes;
  // These two fields are not final, and neither the constructor, the builder nor the copy path
  // sets them, so every record created here starts with both null. They are marked read-only, yet
  // equals, hashCode and toString still include them, so two records with identical data differ
  // once these hold different values.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // Getters hand back the stored references unchanged and there are no setters. Apart from
  // createdAt and updatedAt, a record's fields therefore never change after construction, though a
  // list they point to can.
  public String getId() {
      return id;
  }
  
  public Temporal.Timestamp getDate() {
      return date;
  }
  
  public String getResultId() {
      return resultId;
  }
  
  public String getGuid() {
      return guid;
  }
  
  public Integer getPingMs() {
      return pingMs;
  }
  
  public Double getJitterMs() {
      return jitterMs;
  }
  
  public Integer getIdlePingMs() {
      return idlePingMs;
  }
  
  public Double getIdleJitterMs() {
      return idleJitterMs;
  }
  
  public Integer getIdleMinPingMs() {
      return idleMinPingMs;
  }
  
  public Integer getIdleMaxPingMs() {
      return idleMaxPingMs;
  }
  
  public Integer getDownloadPingMs() {
      return downloadPingMs;
  }
  
  public Double getDownloadJitterMs() {
      return downloadJitterMs;
  }
  
  public Integer getDownloadMinPingMs() {
      return downloadMinPingMs;
  }
  
  public Integer getDownloadMaxPingMs() {
      return downloadMaxPingMs;
  }
  
  public Integer getUploadPingMs() {
      return uploadPingMs;
  }
  
  public Double getUploadJitterMs() {
      return uploadJitterMs;
  }
  
  public Integer getUploadMinPingMs() {
      return uploadMinPingMs;
  }
  
  public Integer getUploadMaxPingMs() {
      return uploadMaxPingMs;
  }
  
  public Integer getPacketSent() {
      return packetSent;
  }
  
  public Integer getPacketReceived() {
      return packetReceived;
  }
  
  // Returns the raw String as stored. Code that needs a number has to parse it itself, since the
  // builder only guarantees that the value is non-null.
  public String getDownloadKbps() {
      return downloadKbps;
  }
  
  public String getUploadKbps() {
      return uploadKbps;
  }
  
  public String getDownloadBytes() {
      return downloadBytes;
  }
  
  public String getUploadBytes() {
      return uploadBytes;
  }
  
  public List<GraphSample> getDownloadGraphPoints() {
      return downloadGraphPoints;
  }
  
  public List<GraphSample> getUploadGraphPoints() {
      return uploadGraphPoints;
  }
  
  public UniversalConnectionType getConnectionType() {
      return connectionType;
  }
  
  public String getIspName() {
      return ispName;
  }
  
  public String getCarrierName() {
      return carrierName;
  }
  
  // Returns a boxed Boolean, so using the result directly in a condition unboxes it and throws
  // NullPointerException when the value was never set.
  public Boolean getIsVpn() {
      return isVpn;
  }
  
  public String getVpnServerCity() {
      return vpnServerCity;
  }
  
  public String getServerName() {
      return serverName;
  }
  
  public String getServerLatitude() {
      return serverLatitude;
  }
  
  public String getServerLongitude() {
      return serverLongitude;
  }
  
  public String getSponsorName() {
      return sponsorName;
  }
  
  public List<AdditionalServer> getAdditionalServers() {
      return additionalServers;
  }
  
  public ConnectionMode getConnectionMode() {
      return connectionMode;
  }
  
  public String getInternalIp() {
      return internalIp;
  }
  
  public String getExternalIp() {
      return externalIp;
  }
  
  public String getSsid() {
      return ssid;
  }
  
  public String getUserLatitude() {
      return userLatitude;
  }
  
  public String getUserLongitude() {
      return userLongitude;
  }
  
  public Integer getDistance() {
      return distance;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getDeviceId() {
      return deviceId;
  }
  
  public PlatformType getPlatform() {
      return platform;
  }
  
  public String getDeviceModel() {
      return deviceModel;
  }
  
  public DeviceType getDevice() {
      return device;
  }
  
  public String getAppVersion() {
      return appVersion;
  }
  
  public String getNotes() {
      return notes;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so records come only from Builder.build() and justId(). It assigns each argument as
  // given, with no null checks; that is why required fields are enforced in the builder's stage
  // setters, and why justId() can leave them null. Many adjacent parameters share a type (String,
  // Integer), so swapping two arguments at either call site would still compile and silently put
  // values into the wrong fields.
  private UnivSpeedTestResult(String id, Temporal.Timestamp date, String resultId, String guid, Integer pingMs, Double jitterMs, Integer idlePingMs, Double idleJitterMs, Integer idleMinPingMs, Integer idleMaxPingMs, Integer downloadPingMs, Double downloadJitterMs, Integer downloadMinPingMs, Integer downloadMaxPingMs, Integer uploadPingMs, Double uploadJitterMs, Integer uploadMinPingMs, Integer uploadMaxPingMs, Integer packetSent, Integer packetReceived, String downloadKbps, String uploadKbps, String downloadBytes, String uploadBytes, List<GraphSample> downloadGraphPoints, List<GraphSample> uploadGraphPoints, UniversalConnectionType connectionType, String ispName, String carrierName, Boolean isVpn, String vpnServerCity, String serverName, String serverLatitude, String serverLongitude, String sponsorName, List<AdditionalServer> additionalServers, ConnectionMode connectionMode, String internalIp, String externalIp, String ssid, String userLatitude, String userLongitude, Integer distance, String userId, String deviceId, PlatformType platform, String deviceModel, DeviceType device, String appVersion, String notes) {
    this.id = id;
    this.date = date;
    this.resultId = resultId;
    this.guid = guid;
    this.pingMs = pingMs;
    this.jitterMs = jitterMs;
    this.idlePingMs = idlePingMs;
    this.idleJitterMs = idleJitterMs;
    this.idleMinPingMs = idleMinPingMs;
    this.idleMaxPingMs = idleMaxPingMs;
    this.downloadPingMs = downloadPingMs;
    this.downloadJitterMs = downloadJitterMs;
    this.downloadMinPingMs = downloadMinPingMs;
    this.downloadMaxPingMs = downloadMaxPingMs;
    this.uploadPingMs = uploadPingMs;
    this.uploadJitterMs = uploadJitterMs;
    this.uploadMinPingMs = uploadMinPingMs;
    this.uploadMaxPingMs = uploadMaxPingMs;
    this.packetSent = packetSent;
    this.packetReceived = packetReceived;
    this.downloadKbps = downloadKbps;
    this.uploadKbps = uploadKbps;
    this.downloadBytes = downloadBytes;
    this.uploadBytes = uploadBytes;
    this.downloadGraphPoints = downloadGraphPoints;
    this.uploadGraphPoints = uploadGraphPoints;
    this.connectionType = connectionType;
    this.ispName = ispName;
    this.carrierName = carrierName;
    this.isVpn = isVpn;
    this.vpnServerCity = vpnServerCity;
    this.serverName = serverName;
    this.serverLatitude = serverLatitude;
    this.serverLongitude = serverLongitude;
    this.sponsorName = sponsorName;
    this.additionalServers = additionalServers;
    this.connectionMode = connectionMode;
    this.internalIp = internalIp;
    this.externalIp = externalIp;
    this.ssid = ssid;
    this.userLatitude = userLatitude;
    this.userLongitude = userLongitude;
    this.distance = distance;
    this.userId = userId;
    this.deviceId = deviceId;
    this.platform = platform;
    this.deviceModel = deviceModel;
    this.device = device;
    this.appVersion = appVersion;
    this.notes = notes;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The reference-equality shortcut returns early, then the getClass comparison rejects null
      // and any other type. Because the class is final, only UnivSpeedTestResult objects can ever
      // reach the field comparison.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UnivSpeedTestResult univSpeedTestResult = (UnivSpeedTestResult) obj;
      // Compares every field in declaration order with null-safe ObjectsCompat.equals, so two
      // nulls count as equal, and stops at the first difference. List fields compare element by
      // element in order. For example, two records built from identical builder calls without id()
      // get different random UUIDs and so are never equal, even when every measurement matches.
      return ObjectsCompat.equals(getId(), univSpeedTestResult.getId()) &&
              ObjectsCompat.equals(getDate(), univSpeedTestResult.getDate()) &&
              ObjectsCompat.equals(getResultId(), univSpeedTestResult.getResultId()) &&
              ObjectsCompat.equals(getGuid(), univSpeedTestResult.getGuid()) &&
              ObjectsCompat.equals(getPingMs(), univSpeedTestResult.getPingMs()) &&
              ObjectsCompat.equals(getJitterMs(), univSpeedTestResult.getJitterMs()) &&
              ObjectsCompat.equals(getIdlePingMs(), univSpeedTestResult.getIdlePingMs()) &&
              ObjectsCompat.equals(getIdleJitterMs(), univSpeedTestResult.getIdleJitterMs()) &&
              ObjectsCompat.equals(getIdleMinPingMs(), univSpeedTestResult.getIdleMinPingMs()) &&
              ObjectsCompat.equals(getIdleMaxPingMs(), univSpeedTestResult.getIdleMaxPingMs()) &&
              ObjectsCompat.equals(getDownloadPingMs(), univSpeedTestResult.getDownloadPingMs()) &&
              ObjectsCompat.equals(getDownloadJitterMs(), univSpeedTestResult.getDownloadJitterMs()) &&
              ObjectsCompat.equals(getDownloadMinPingMs(), univSpeedTestResult.getDownloadMinPingMs()) &&
              ObjectsCompat.equals(getDownloadMaxPingMs(), univSpeedTestResult.getDownloadMaxPingMs()) &&
              ObjectsCompat.equals(getUploadPingMs(), univSpeedTestResult.getUploadPingMs()) &&
              ObjectsCompat.equals(getUploadJitterMs(), univSpeedTestResult.getUploadJitterMs()) &&
              ObjectsCompat.equals(getUploadMinPingMs(), univSpeedTestResult.getUploadMinPingMs()) &&
              ObjectsCompat.equals(getUploadMaxPingMs(), univSpeedTestResult.getUploadMaxPingMs()) &&
              ObjectsCompat.equals(getPacketSent(), univSpeedTestResult.getPacketSent()) &&
              ObjectsCompat.equals(getPacketReceived(), univSpeedTestResult.getPacketReceived()) &&
              ObjectsCompat.equals(getDownloadKbps(), univSpeedTestResult.getDownloadKbps()) &&
              ObjectsCompat.equals(getUploadKbps(), univSpeedTestResult.getUploadKbps()) &&
              ObjectsCompat.equals(getDownloadBytes(), univSpeedTestResult.getDownloadBytes()) &&
              ObjectsCompat.equals(getUploadBytes(), univSpeedTestResult.getUploadBytes()) &&
              ObjectsCompat.equals(getDownloadGraphPoints(), univSpeedTestResult.getDownloadGraphPoints()) &&
              ObjectsCompat.equals(getUploadGraphPoints(), univSpeedTestResult.getUploadGraphPoints()) &&
              ObjectsCompat.equals(getConnectionType(), univSpeedTestResult.getConnectionType()) &&
              ObjectsCompat.equals(getIspName(), univSpeedTestResult.getIspName()) &&
              ObjectsCompat.equals(getCarrierName(), univSpeedTestResult.getCarrierName()) &&
              ObjectsCompat.equals(getIsVpn(), univSpeedTestResult.getIsVpn()) &&
              ObjectsCompat.equals(getVpnServerCity(), univSpeedTestResult.getVpnServerCity()) &&
              ObjectsCompat.equals(getServerName(), univSpeedTestResult.getServerName()) &&
              ObjectsCompat.equals(getServerLatitude(), univSpeedTestResult.getServerLatitude()) &&
              ObjectsCompat.equals(getServerLongitude(), univSpeedTestResult.getServerLongitude()) &&
              ObjectsCompat.equals(getSponsorName(), univSpeedTestResult.getSponsorName()) &&
              ObjectsCompat.equals(getAdditionalServers(), univSpeedTestResult.getAdditionalServers()) &&
              ObjectsCompat.equals(getConnectionMode(), univSpeedTestResult.getConnectionMode()) &&
              ObjectsCompat.equals(getInternalIp(), univSpeedTestResult.getInternalIp()) &&
              ObjectsCompat.equals(getExternalIp(), univSpeedTestResult.getExternalIp()) &&
              ObjectsCompat.equals(getSsid(), univSpeedTestResult.getSsid()) &&
              ObjectsCompat.equals(getUserLatitude(), univSpeedTestResult.getUserLatitude()) &&
              ObjectsCompat.equals(getUserLongitude(), univSpeedTestResult.getUserLongitude()) &&
              ObjectsCompat.equals(getDistance(), univSpeedTestResult.getDistance()) &&
              ObjectsCompat.equals(getUserId(), univSpeedTestResult.getUserId()) &&
              ObjectsCompat.equals(getDeviceId(), univSpeedTestResult.getDeviceId()) &&
              ObjectsCompat.equals(getPlatform(), univSpeedTestResult.getPlatform()) &&
              ObjectsCompat.equals(getDeviceModel(), univSpeedTestResult.getDeviceModel()) &&
              ObjectsCompat.equals(getDevice(), univSpeedTestResult.getDevice()) &&
              ObjectsCompat.equals(getAppVersion(), univSpeedTestResult.getAppVersion()) &&
              ObjectsCompat.equals(getNotes(), univSpeedTestResult.getNotes()) &&
              ObjectsCompat.equals(getCreatedAt(), univSpeedTestResult.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), univSpeedTestResult.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Appends the string form of every field, in the order that equals checks them, into one
    // string and returns that string's hash. StringBuilder writes "null" for absent values. Fields
    // run together with no separator: resultId "ab" with guid "c" produces the same text, and so
    // the same hash, as resultId "a" with guid "bc". Hash collisions like this are permitted,
    // because equals still tells the two records apart. Every call rebuilds the whole string, so
    // cost grows with the sizes of the lists.
    return new StringBuilder()
      .append(getId())
      .append(getDate())
      .append(getResultId())
      .append(getGuid())
      .append(getPingMs())
      .append(getJitterMs())
      .append(getIdlePingMs())
      .append(getIdleJitterMs())
      .append(getIdleMinPingMs())
      .append(getIdleMaxPingMs())
      .append(getDownloadPingMs())
      .append(getDownloadJitterMs())
      .append(getDownloadMinPingMs())
      .append(getDownloadMaxPingMs())
      .append(getUploadPingMs())
      .append(getUploadJitterMs())
      .append(getUploadMinPingMs())
      .append(getUploadMaxPingMs())
      .append(getPacketSent())
      .append(getPacketReceived())
      .append(getDownloadKbps())
      .append(getUploadKbps())
      .append(getDownloadBytes())
      .append(getUploadBytes())
      .append(getDownloadGraphPoints())
      .append(getUploadGraphPoints())
      .append(getConnectionType())
      .append(getIspName())
      .append(getCarrierName())
      .append(getIsVpn())
      .append(getVpnServerCity())
      .append(getServerName())
      .append(getServerLatitude())
      .append(getServerLongitude())
      .append(getSponsorName())
      .append(getAdditionalServers())
      .append(getConnectionMode())
      .append(getInternalIp())
      .append(getExternalIp())
      .append(getSsid())
      .append(getUserLatitude())
      .append(getUserLongitude())
      .append(getDistance())
      .append(getUserId())
      .append(getDeviceId())
      .append(getPlatform())
      .append(getDeviceModel())
      .append(getDevice())
      .append(getAppVersion())
      .append(getNotes())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Produces "UnivSpeedTestResult {" followed by name=value pairs joined by ", ", then "}".
    // String.valueOf renders absent values as "null". updatedAt comes last with no trailing
    // separator. For example, a record from justId("x") prints as "id=x, date=null, …,
    // updatedAt=null". Lists print through their own toString.
    return new StringBuilder()
      .append("UnivSpeedTestResult {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("date=" + String.valueOf(getDate()) + ", ")
      .append("resultId=" + String.valueOf(getResultId()) + ", ")
      .append("guid=" + String.valueOf(getGuid()) + ", ")
      .append("pingMs=" + String.valueOf(getPingMs()) + ", ")
      .append("jitterMs=" + String.valueOf(getJitterMs()) + ", ")
      .append("idlePingMs=" + String.valueOf(getIdlePingMs()) + ", ")
      .append("idleJitterMs=" + String.valueOf(getIdleJitterMs()) + ", ")
      .append("idleMinPingMs=" + String.valueOf(getIdleMinPingMs()) + ", ")
      .append("idleMaxPingMs=" + String.valueOf(getIdleMaxPingMs()) + ", ")
      .append("downloadPingMs=" + String.valueOf(getDownloadPingMs()) + ", ")
      .append("downloadJitterMs=" + String.valueOf(getDownloadJitterMs()) + ", ")
      .append("downloadMinPingMs=" + String.valueOf(getDownloadMinPingMs()) + ", ")
      .append("downloadMaxPingMs=" + String.valueOf(getDownloadMaxPingMs()) + ", ")
      .append("uploadPingMs=" + String.valueOf(getUploadPingMs()) + ", ")
      .append("uploadJitterMs=" + String.valueOf(getUploadJitterMs()) + ", ")
      .append("uploadMinPingMs=" + String.valueOf(getUploadMinPingMs()) + ", ")
      .append("uploadMaxPingMs=" + String.valueOf(getUploadMaxPingMs()) + ", ")
      .append("packetSent=" + String.valueOf(getPacketSent()) + ", ")
      .append("packetReceived=" + String.valueOf(getPacketReceived()) + ", ")
      .append("downloadKbps=" + String.valueOf(getDownloadKbps()) + ", ")
      .append("uploadKbps=" + String.valueOf(getUploadKbps()) + ", ")
      .append("downloadBytes=" + String.valueOf(getDownloadBytes()) + ", ")
      .append("uploadBytes=" + String.valueOf(getUploadBytes()) + ", ")
      .append("downloadGraphPoints=" + String.valueOf(getDownloadGraphPoints()) + ", ")
      .append("uploadGraphPoints=" + String.valueOf(getUploadGraphPoints()) + ", ")
      .append("connectionType=" + String.valueOf(getConnectionType()) + ", ")
      .append("ispName=" + String.valueOf(getIspName()) + ", ")
      .append("carrierName=" + String.valueOf(getCarrierName()) + ", ")
      .append("isVpn=" + String.valueOf(getIsVpn()) + ", ")
      .append("vpnServerCity=" + String.valueOf(getVpnServerCity()) + ", ")
      .append("serverName=" + String.valueOf(getServerName()) + ", ")
      .append("serverLatitude=" + String.valueOf(getServerLatitude()) + ", ")
      .append("serverLongitude=" + String.valueOf(getServerLongitude()) + ", ")
      .append("sponsorName=" + String.valueOf(getSponsorName()) + ", ")
      .append("additionalServers=" + String.valueOf(getAdditionalServers()) + ", ")
      .append("connectionMode=" + String.valueOf(getConnectionMode()) + ", ")
      .append("internalIp=" + String.valueOf(getInternalIp()) + ", ")
      .append("externalIp=" + String.valueOf(getExternalIp()) + ", ")
      .append("ssid=" + String.valueOf(getSsid()) + ", ")
      .append("userLatitude=" + String.valueOf(getUserLatitude()) + ", ")
      .append("userLongitude=" + String.valueOf(getUserLongitude()) + ", ")
      .append("distance=" + String.valueOf(getDistance()) + ", ")
      .append("userId=" + String.valueOf(getUserId()) + ", ")
      .append("deviceId=" + String.valueOf(getDeviceId()) + ", ")
      .append("platform=" + String.valueOf(getPlatform()) + ", ")
      .append("deviceModel=" + String.valueOf(getDeviceModel()) + ", ")
      .append("device=" + String.valueOf(getDevice()) + ", ")
      .append("appVersion=" + String.valueOf(getAppVersion()) + ", ")
      .append("notes=" + String.valueOf(getNotes()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns a new Builder typed only as DateStep, so the compiler offers just date() first. Each
  // required setter returns the next stage interface, and build() becomes reachable only after
  // device(). Skipping or reordering a required field is therefore a compile error rather than a
  // runtime failure.
  public static DateStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance with only the id set; every other field is null.
   * @param id id
   * @return
   *   Instance of model
   */
  public static UnivSpeedTestResult justId(String id) {
    // Calls the private constructor directly, so none of the builder's requireNonNull checks run
    // and all required fields stay null. The id is stored as passed, even null, without the UUID
    // default that build() applies. Calling copyOfBuilder() on such a record throws
    // NullPointerException, because replaying its null date fails the first required setter.
    return new UnivSpeedTestResult(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current field values, but not createdAt or updatedAt, into a new CopyOfBuilder;
    // built copies therefore start with null timestamps. Because CopyOfBuilder is an inner class,
    // the builder also keeps a reference to this record. List fields are passed by reference, so
    // the copy shares them unless they are replaced. The id carries over unless id(null) is
    // called, in which case build() generates a fresh UUID.
    return new CopyOfBuilder(id,
      date,
      resultId,
      guid,
      pingMs,
      jitterMs,
      idlePingMs,
      idleJitterMs,
      idleMinPingMs,
      idleMaxPingMs,
      downloadPingMs,
      downloadJitterMs,
      downloadMinPingMs,
      downloadMaxPingMs,
      uploadPingMs,
      uploadJitterMs,
      uploadMinPingMs,
      uploadMaxPingMs,
      packetSent,
      packetReceived,
      downloadKbps,
      uploadKbps,
      downloadBytes,
      uploadBytes,
      downloadGraphPoints,
      uploadGraphPoints,
      connectionType,
      ispName,
      carrierName,
      isVpn,
      vpnServerCity,
      serverName,
      serverLatitude,
      serverLongitude,
      sponsorName,
      additionalServers,
      connectionMode,
      internalIp,
      externalIp,
      ssid,
      userLatitude,
      userLongitude,
      distance,
      userId,
      deviceId,
      platform,
      deviceModel,
      device,
      appVersion,
      notes);
  }
  // First stage of the staged builder. Each stage interface declares one required setter whose
  // return type names the next stage. This fixes the order at compile time: date, resultId, guid,
  // downloadKbps, uploadKbps, connectionType, ispName, serverName, connectionMode, externalIp,
  // userId, platform, device.
  public interface DateStep {
    ResultIdStep date(Temporal.Timestamp date);
  }
  

  public interface ResultIdStep {
    GuidStep resultId(String resultId);
  }
  

  public interface GuidStep {
    DownloadKbpsStep guid(String guid);
  }
  

  // The stage order is set by these return types, not by field order or schema order. Inserting a
  // new required field means adding a stage interface and re-pointing the previous stage's return
  // type to it.
  public interface DownloadKbpsStep {
    UploadKbpsStep downloadKbps(String downloadKbps);
  }
  

  public interface UploadKbpsStep {
    ConnectionTypeStep uploadKbps(String uploadKbps);
  }
  

  public interface ConnectionTypeStep {
    IspNameStep connectionType(UniversalConnectionType connectionType);
  }
  

  public interface IspNameStep {
    ServerNameStep ispName(String ispName);
  }
  

  public interface ServerNameStep {
    ConnectionModeStep serverName(String serverName);
  }
  

  public interface ConnectionModeStep {
    ExternalIpStep connectionMode(ConnectionMode connectionMode);
  }
  

  public interface ExternalIpStep {
    UserIdStep externalIp(String externalIp);
  }
  

  public interface UserIdStep {
    PlatformStep userId(String userId);
  }
  

  public interface PlatformStep {
    DeviceStep platform(PlatformType platform);
  }
  

  // Last required stage. Returning BuildStep from device() is what makes build() and all the
  // optional setters visible to the caller.
  public interface DeviceStep {
    BuildStep device(DeviceType device);
  }
  

  // Final stage. All optional setters return BuildStep, so they can be chained in any order and
  // any number of times, with a later call overwriting an earlier one; none of them reject null.
  // id sits here rather than in the chain because build() supplies a UUID when it is absent.
  public interface BuildStep {
    UnivSpeedTestResult build();
    BuildStep id(String id);
    BuildStep pingMs(Integer pingMs);
    BuildStep jitterMs(Double jitterMs);
    BuildStep idlePingMs(Integer idlePingMs);
    BuildStep idleJitterMs(Double idleJitterMs);
    BuildStep idleMinPingMs(Integer idleMinPingMs);
    BuildStep idleMaxPingMs(Integer idleMaxPingMs);
    BuildStep downloadPingMs(Integer downloadPingMs);
    BuildStep downloadJitterMs(Double downloadJitterMs);
    BuildStep downloadMinPingMs(Integer downloadMinPingMs);
    BuildStep downloadMaxPingMs(Integer downloadMaxPingMs);
    BuildStep uploadPingMs(Integer uploadPingMs);
    BuildStep uploadJitterMs(Double uploadJitterMs);
    BuildStep uploadMinPingMs(Integer uploadMinPingMs);
    BuildStep uploadMaxPingMs(Integer uploadMaxPingMs);
    BuildStep packetSent(Integer packetSent);
    BuildStep packetReceived(Integer packetReceived);
    BuildStep downloadBytes(String downloadBytes);
    BuildStep uploadBytes(String uploadBytes);
    BuildStep downloadGraphPoints(List<GraphSample> downloadGraphPoints);
    BuildStep uploadGraphPoints(List<GraphSample> uploadGraphPoints);
    BuildStep carrierName(String carrierName);
    BuildStep isVpn(Boolean isVpn);
    BuildStep vpnServerCity(String vpnServerCity);
    BuildStep serverLatitude(String serverLatitude);
    BuildStep serverLongitude(String serverLongitude);
    BuildStep sponsorName(String sponsorName);
    BuildStep additionalServers(List<AdditionalServer> additionalServers);
    BuildStep internalIp(String internalIp);
    BuildStep ssid(String ssid);
    BuildStep userLatitude(String userLatitude);
    BuildStep userLongitude(String userLongitude);
    BuildStep distance(Integer distance);
    BuildStep deviceId(String deviceId);
    BuildStep deviceModel(String deviceModel);
    BuildStep appVersion(String appVersion);
    BuildStep notes(String notes);
  }
  

  // A single mutable object implements every stage interface and returns itself from each setter,
  // so the stage types only limit what a caller can see, not which object receives the values. Its
  // implicit no-argument constructor is public, so code that instantiates Builder directly can
  // call any setter in any order. In that case unset required fields reach the model as null,
  // although required setters still reject an explicit null.
  public static class Builder implements DateStep, ResultIdStep, GuidStep, DownloadKbpsStep, UploadKbpsStep, ConnectionTypeStep, IspNameStep, ServerNameStep, ConnectionModeStep, ExternalIpStep, UserIdStep, PlatformStep, DeviceStep, BuildStep {
    /**
     * These fields mirror the model's fields one for one and stay null until their setter runs.
     * build() passes them to the model constructor as they stand at that moment, so the same
     * builder can be adjusted and built again.
     */
    private String id;
    private Temporal.Timestamp date;
    private String resultId;
    private String guid;
    private Integer pingMs;
    private Double jitterMs;
    private Integer idlePingMs;
    private Double idleJitterMs;
    private Integer idleMinPingMs;
    private Integer idleMaxPingMs;
    private Integer downloadPingMs;
    private Double downloadJitterMs;
    private Integer downloadMinPingMs;
    private Integer downloadMaxPingMs;
    private Integer uploadPingMs;
    private Double uploadJitterMs;
    private Integer uploadMinPingMs;
    private Integer uploadMaxPingMs;
    private Integer packetSent;
    private Integer packetReceived;
    private String downloadKbps;
    private String uploadKbps;
    private String downloadBytes;
    private String uploadBytes;
    private List<GraphSample> downloadGraphPoints;
    private List<GraphSample> uploadGraphPoints;
    private UniversalConnectionType connectionType;
    private String ispName;
    private String carrierName;
    private Boolean isVpn;
    private String vpnServerCity;
    private String serverName;
    private String serverLatitude;
    private String serverLongitude;
    private String sponsorName;
    private List<AdditionalServer> additionalServers;
    private ConnectionMode connectionMode;
    private String internalIp;
    private String externalIp;
    private String ssid;
    private String userLatitude;
    private String userLongitude;
    private Integer distance;
    private String userId;
    private String deviceId;
    private PlatformType platform;
    private String deviceModel;
    private DeviceType device;
    private String appVersion;
    private String notes;
    /**
     * Produces a new record from the builder's current state without resetting the builder.
     * Calling it twice without id() set yields two records with different UUIDs, which are
     * therefore not equal. When the staged path was followed, required fields are non-null only
     * because the stage setters checked them; build() itself checks nothing else.
     */
    @Override
     public UnivSpeedTestResult build() {
        // Uses the given id, or a new random UUID string when none was set or id(null) was called.
        // That UUID is not written back to the builder's field, so the next build() call draws
        // another one.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Argument order here must line up exactly with the private constructor's parameter list,
        // since neighbouring parameters of the same type would compile if swapped.
        return new UnivSpeedTestResult(
          id,
          date,
          resultId,
          guid,
          pingMs,
          jitterMs,
          idlePingMs,
          idleJitterMs,
          idleMinPingMs,
          idleMaxPingMs,
          downloadPingMs,
          downloadJitterMs,
          downloadMinPingMs,
          downloadMaxPingMs,
          uploadPingMs,
          uploadJitterMs,
          uploadMinPingMs,
          uploadMaxPingMs,
          packetSent,
          packetReceived,
          downloadKbps,
          uploadKbps,
          downloadBytes,
          uploadBytes,
          downloadGraphPoints,
          uploadGraphPoints,
          connectionType,
          ispName,
          carrierName,
          isVpn,
          vpnServerCity,
          serverName,
          serverLatitude,
          serverLongitude,
          sponsorName,
          additionalServers,
          connectionMode,
          internalIp,
          externalIp,
          ssid,
          userLatitude,
          userLongitude,
          distance,
          userId,
          deviceId,
          platform,
          deviceModel,
          device,
          appVersion,
          notes);
    }
    
    /**
     * Required-field setters appear here in a different order from the stage chain; that is
     * harmless, because the order is fixed by return types, not by position in the class. Each one
     * throws NullPointerException on null before storing anything, leaving any earlier value in
     * place.
     */
    @Override
     public DeviceStep platform(PlatformType platform) {
        Objects.requireNonNull(platform);
        this.platform = platform;
        return this;
    }
    
    @Override
     public GuidStep resultId(String resultId) {
        Objects.requireNonNull(resultId);
        this.resultId = resultId;
        return this;
    }
    
    /**
     * Entry point of the chain. The DateStep returned by builder() exposes only this method, and
     * it hands back ResultIdStep so that resultId() must come next.
     */
    @Override
     public ResultIdStep date(Temporal.Timestamp date) {
        Objects.requireNonNull(date);
        this.date = date;
        return this;
    }
    
    @Override
     public IspNameStep connectionType(UniversalConnectionType connectionType) {
        Objects.requireNonNull(connectionType);
        this.connectionType = connectionType;
        return this;
    }
    
    @Override
     public UserIdStep externalIp(String externalIp) {
        Objects.requireNonNull(externalIp);
        this.externalIp = externalIp;
        return this;
    }
    
    /**
     * Returning BuildStep here ends the required chain; passing null throws before the builder
     * ever reaches that stage.
     */
    @Override
     public BuildStep device(DeviceType device) {
        Objects.requireNonNull(device);
        this.device = device;
        return this;
    }
    
    @Override
     public DownloadKbpsStep guid(String guid) {
        Objects.requireNonNull(guid);
        this.guid = guid;
        return this;
    }
    
    @Override
     public ServerNameStep ispName(String ispName) {
        Objects.requireNonNull(ispName);
        this.ispName = ispName;
        return this;
    }
    
    @Override
     public PlatformStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public UploadKbpsStep downloadKbps(String downloadKbps) {
        Objects.requireNonNull(downloadKbps);
        this.downloadKbps = downloadKbps;
        return this;
    }
    
    @Override
     public ConnectionModeStep serverName(String serverName) {
        Objects.requireNonNull(serverName);
        this.serverName = serverName;
        return this;
    }
    
    @Override
     public ConnectionTypeStep uploadKbps(String uploadKbps) {
        Objects.requireNonNull(uploadKbps);
        this.uploadKbps = uploadKbps;
        return this;
    }
    
    @Override
     public ExternalIpStep connectionMode(ConnectionMode connectionMode) {
        Objects.requireNonNull(connectionMode);
        this.connectionMode = connectionMode;
        return this;
    }
    
    /**
     * Unlike the required setters, this one accepts null, and a null id simply means build() will
     * generate a UUID. Since it lives on BuildStep, staged callers can only reach it after
     * device().
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    /**
     * This and the remaining optional setters store the value exactly as given, null included.
     * Passing null therefore clears a value set earlier in the chain or one copied in by
     * CopyOfBuilder.
     */
    @Override
     public BuildStep pingMs(Integer pingMs) {
        this.pingMs = pingMs;
        return this;
    }
    
    @Override
     public BuildStep jitterMs(Double jitterMs) {
        this.jitterMs = jitterMs;
        return this;
    }
    
    @Override
     public BuildStep idlePingMs(Integer idlePingMs) {
        this.idlePingMs = idlePingMs;
        return this;
    }
    
    @Override
     public BuildStep idleJitterMs(Double idleJitterMs) {
        this.idleJitterMs = idleJitterMs;
        return this;
    }
    
    @Override
     public BuildStep idleMinPingMs(Integer idleMinPingMs) {
        this.idleMinPingMs = idleMinPingMs;
        return this;
    }
    
    @Override
     public BuildStep idleMaxPingMs(Integer idleMaxPingMs) {
        this.idleMaxPingMs = idleMaxPingMs;
        return this;
    }
    
    @Override
     public BuildStep downloadPingMs(Integer downloadPingMs) {
        this.downloadPingMs = downloadPingMs;
        return this;
    }
    
    @Override
     public BuildStep downloadJitterMs(Double downloadJitterMs) {
        this.downloadJitterMs = downloadJitterMs;
        return this;
    }
    
    @Override
     public BuildStep downloadMinPingMs(Integer downloadMinPingMs) {
        this.downloadMinPingMs = downloadMinPingMs;
        return this;
    }
    
    @Override
     public BuildStep downloadMaxPingMs(Integer downloadMaxPingMs) {
        this.downloadMaxPingMs = downloadMaxPingMs;
        return this;
    }
    
    @Override
     public BuildStep uploadPingMs(Integer uploadPingMs) {
        this.uploadPingMs = uploadPingMs;
        return this;
    }
    
    @Override
     public BuildStep uploadJitterMs(Double uploadJitterMs) {
        this.uploadJitterMs = uploadJitterMs;
        return this;
    }
    
    @Override
     public BuildStep uploadMinPingMs(Integer uploadMinPingMs) {
        this.uploadMinPingMs = uploadMinPingMs;
        return this;
    }
    
    @Override
     public BuildStep uploadMaxPingMs(Integer uploadMaxPingMs) {
        this.uploadMaxPingMs = uploadMaxPingMs;
        return this;
    }
    
    @Override
     public BuildStep packetSent(Integer packetSent) {
        this.packetSent = packetSent;
        return this;
    }
    
    @Override
     public BuildStep packetReceived(Integer packetReceived) {
        this.packetReceived = packetReceived;
        return this;
    }
    
    @Override
     public BuildStep downloadBytes(String downloadBytes) {
        this.downloadBytes = downloadBytes;
        return this;
    }
    
    @Override
     public BuildStep uploadBytes(String uploadBytes) {
        this.uploadBytes = uploadBytes;
        return this;
    }
    
    /**
     * Keeps the caller's list reference rather than a copy, so the same list object ends up inside
     * the built record.
     */
    @Override
     public BuildStep downloadGraphPoints(List<GraphSample> downloadGraphPoints) {
        this.downloadGraphPoints = downloadGraphPoints;
        return this;
    }
    
    @Override
     public BuildStep uploadGraphPoints(List<GraphSample> uploadGraphPoints) {
        this.uploadGraphPoints = uploadGraphPoints;
        return this;
    }
    
    @Override
     public BuildStep carrierName(String carrierName) {
        this.carrierName = carrierName;
        return this;
    }
    
    /**
     * Boxed, so passing null stores null rather than false.
     */
    @Override
     public BuildStep isVpn(Boolean isVpn) {
        this.isVpn = isVpn;
        return this;
    }
    
    @Override
     public BuildStep vpnServerCity(String vpnServerCity) {
        this.vpnServerCity = vpnServerCity;
        return this;
    }
    
    @Override
     public BuildStep serverLatitude(String serverLatitude) {
        this.serverLatitude = serverLatitude;
        return this;
    }
    
    @Override
     public BuildStep serverLongitude(String serverLongitude) {
        this.serverLongitude = serverLongitude;
        return this;
    }
    
    @Override
     public BuildStep sponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
        return this;
    }
    
    @Override
     public BuildStep additionalServers(List<AdditionalServer> additionalServers) {
        this.additionalServers = additionalServers;
        return this;
    }
    
    @Override
     public BuildStep internalIp(String internalIp) {
        this.internalIp = internalIp;
        return this;
    }
    
    @Override
     public BuildStep ssid(String ssid) {
        this.ssid = ssid;
        return this;
    }
    
    @Override
     public BuildStep userLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
        return this;
    }
    
    @Override
     public BuildStep userLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
        return this;
    }
    
    @Override
     public BuildStep distance(Integer distance) {
        this.distance = distance;
        return this;
    }
    
    @Override
     public BuildStep deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    @Override
     public BuildStep deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }
    
    @Override
     public BuildStep appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }
    
    @Override
     public BuildStep notes(String notes) {
        this.notes = notes;
        return this;
    }
  }
  

  // Non-static inner class with a private constructor, so it is created only through an existing
  // record's copyOfBuilder(). It narrows each setter's return type to CopyOfBuilder, so after a
  // copy any field can be changed in any order and build() can be called at any point, unlike the
  // staged path.
  public final class CopyOfBuilder extends Builder {
    /**
     * Loads the source values by replaying them through the setters rather than assigning fields
     * directly, so required values pass the same requireNonNull checks. A null required value from
     * the source, as in a record from justId(), throws NullPointerException here.
     */
    private CopyOfBuilder(String id, Temporal.Timestamp date, String resultId, String guid, Integer pingMs, Double jitterMs, Integer idlePingMs, Double idleJitterMs, Integer idleMinPingMs, Integer idleMaxPingMs, Integer downloadPingMs, Double downloadJitterMs, Integer downloadMinPingMs, Integer downloadMaxPingMs, Integer uploadPingMs, Double uploadJitterMs, Integer uploadMinPingMs, Integer uploadMaxPingMs, Integer packetSent, Integer packetReceived, String downloadKbps, String uploadKbps, String downloadBytes, String uploadBytes, List<GraphSample> downloadGraphPoints, List<GraphSample> uploadGraphPoints, UniversalConnectionType connectionType, String ispName, String carrierName, Boolean isVpn, String vpnServerCity, String serverName, String serverLatitude, String serverLongitude, String sponsorName, List<AdditionalServer> additionalServers, ConnectionMode connectionMode, String internalIp, String externalIp, String ssid, String userLatitude, String userLongitude, Integer distance, String userId, String deviceId, PlatformType platform, String deviceModel, DeviceType device, String appVersion, String notes) {
      // id is set on its own, before the chain, because id() returns BuildStep, which has no
      // date(). The chain below must start at date() and follow the stage order, since each
      // required setter's declared return type exposes only the next one.
      super.id(id);
      // super.date calls Builder.date directly. Every later call in the chain dispatches on the
      // runtime type and so runs the CopyOfBuilder override, which delegates back to Builder. Both
      // routes store the same value, and the returned object is always this builder.
      super.date(date)
        .resultId(resultId)
        .guid(guid)
        .downloadKbps(downloadKbps)
        .uploadKbps(uploadKbps)
        .connectionType(connectionType)
        .ispName(ispName)
        .serverName(serverName)
        .connectionMode(connectionMode)
        .externalIp(externalIp)
        .userId(userId)
        .platform(platform)
        .device(device)
        .pingMs(pingMs)
        .jitterMs(jitterMs)
        .idlePingMs(idlePingMs)
        .idleJitterMs(idleJitterMs)
        .idleMinPingMs(idleMinPingMs)
        .idleMaxPingMs(idleMaxPingMs)
        .downloadPingMs(downloadPingMs)
        .downloadJitterMs(downloadJitterMs)
        .downloadMinPingMs(downloadMinPingMs)
        .downloadMaxPingMs(downloadMaxPingMs)
        .uploadPingMs(uploadPingMs)
        .uploadJitterMs(uploadJitterMs)
        .uploadMinPingMs(uploadMinPingMs)
        .uploadMaxPingMs(uploadMaxPingMs)
        .packetSent(packetSent)
        .packetReceived(packetReceived)
        .downloadBytes(downloadBytes)
        .uploadBytes(uploadBytes)
        .downloadGraphPoints(downloadGraphPoints)
        .uploadGraphPoints(uploadGraphPoints)
        .carrierName(carrierName)
        .isVpn(isVpn)
        .vpnServerCity(vpnServerCity)
        .serverLatitude(serverLatitude)
        .serverLongitude(serverLongitude)
        .sponsorName(sponsorName)
        .additionalServers(additionalServers)
        .internalIp(internalIp)
        .ssid(ssid)
        .userLatitude(userLatitude)
        .userLongitude(userLongitude)
        .distance(distance)
        .deviceId(deviceId)
        .deviceModel(deviceModel)
        .appVersion(appVersion)
        .notes(notes);
    }
    
    /**
     * Each override delegates to Builder and casts the result. The cast always succeeds because
     * Builder's setters return this, and here this is a CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder date(Temporal.Timestamp date) {
      return (CopyOfBuilder) super.date(date);
    }
    
    @Override
     public CopyOfBuilder resultId(String resultId) {
      return (CopyOfBuilder) super.resultId(resultId);
    }
    
    @Override
     public CopyOfBuilder guid(String guid) {
      return (CopyOfBuilder) super.guid(guid);
    }
    
    @Override
     public CopyOfBuilder downloadKbps(String downloadKbps) {
      return (CopyOfBuilder) super.downloadKbps(downloadKbps);
    }
    
    @Override
     public CopyOfBuilder uploadKbps(String uploadKbps) {
      return (CopyOfBuilder) super.uploadKbps(uploadKbps);
    }
    
    @Override
     public CopyOfBuilder connectionType(UniversalConnectionType connectionType) {
      return (CopyOfBuilder) super.connectionType(connectionType);
    }
    
    @Override
     public CopyOfBuilder ispName(String ispName) {
      return (CopyOfBuilder) super.ispName(ispName);
    }
    
    @Override
     public CopyOfBuilder serverName(String serverName) {
      return (CopyOfBuilder) super.serverName(serverName);
    }
    
    @Override
     public CopyOfBuilder connectionMode(ConnectionMode connectionMode) {
      return (CopyOfBuilder) super.connectionMode(connectionMode);
    }
    
    @Override
     public CopyOfBuilder externalIp(String externalIp) {
      return (CopyOfBuilder) super.externalIp(externalIp);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    /**
     * Required-field overrides such as this one keep Builder's null check, so a copy can change a
     * required value but cannot clear it.
     */
    @Override
     public CopyOfBuilder platform(PlatformType platform) {
      return (CopyOfBuilder) super.platform(platform);
    }
    
    @Override
     public CopyOfBuilder device(DeviceType device) {
      return (CopyOfBuilder) super.device(device);
    }
    
    @Override
     public CopyOfBuilder pingMs(Integer pingMs) {
      return (CopyOfBuilder) super.pingMs(pingMs);
    }
    
    @Override
     public CopyOfBuilder jitterMs(Double jitterMs) {
      return (CopyOfBuilder) super.jitterMs(jitterMs);
    }
    
    @Override
     public CopyOfBuilder idlePingMs(Integer idlePingMs) {
      return (CopyOfBuilder) super.idlePingMs(idlePingMs);
    }
    
    @Override
     public CopyOfBuilder idleJitterMs(Double idleJitterMs) {
      return (CopyOfBuilder) super.idleJitterMs(idleJitterMs);
    }
    
    @Override
     public CopyOfBuilder idleMinPingMs(Integer idleMinPingMs) {
      return (CopyOfBuilder) super.idleMinPingMs(idleMinPingMs);
    }
    
    @Override
     public CopyOfBuilder idleMaxPingMs(Integer idleMaxPingMs) {
      return (CopyOfBuilder) super.idleMaxPingMs(idleMaxPingMs);
    }
    
    @Override
     public CopyOfBuilder downloadPingMs(Integer downloadPingMs) {
      return (CopyOfBuilder) super.downloadPingMs(downloadPingMs);
    }
    
    @Override
     public CopyOfBuilder downloadJitterMs(Double downloadJitterMs) {
      return (CopyOfBuilder) super.downloadJitterMs(downloadJitterMs);
    }
    
    @Override
     public CopyOfBuilder downloadMinPingMs(Integer downloadMinPingMs) {
      return (CopyOfBuilder) super.downloadMinPingMs(downloadMinPingMs);
    }
    
    @Override
     public CopyOfBuilder downloadMaxPingMs(Integer downloadMaxPingMs) {
      return (CopyOfBuilder) super.downloadMaxPingMs(downloadMaxPingMs);
    }
    
    @Override
     public CopyOfBuilder uploadPingMs(Integer uploadPingMs) {
      return (CopyOfBuilder) super.uploadPingMs(uploadPingMs);
    }
    
    @Override
     public CopyOfBuilder uploadJitterMs(Double uploadJitterMs) {
      return (CopyOfBuilder) super.uploadJitterMs(uploadJitterMs);
    }
    
    @Override
     public CopyOfBuilder uploadMinPingMs(Integer uploadMinPingMs) {
      return (CopyOfBuilder) super.uploadMinPingMs(uploadMinPingMs);
    }
    
    @Override
     public CopyOfBuilder uploadMaxPingMs(Integer uploadMaxPingMs) {
      return (CopyOfBuilder) super.uploadMaxPingMs(uploadMaxPingMs);
    }
    
    @Override
     public CopyOfBuilder packetSent(Integer packetSent) {
      return (CopyOfBuilder) super.packetSent(packetSent);
    }
    
    @Override
     public CopyOfBuilder packetReceived(Integer packetReceived) {
      return (CopyOfBuilder) super.packetReceived(packetReceived);
    }
    
    @Override
     public CopyOfBuilder downloadBytes(String downloadBytes) {
      return (CopyOfBuilder) super.downloadBytes(downloadBytes);
    }
    
    @Override
     public CopyOfBuilder uploadBytes(String uploadBytes) {
      return (CopyOfBuilder) super.uploadBytes(uploadBytes);
    }
    
    /**
     * Unless a new list is passed here, the copy keeps the source record's list object, and
     * changes made to that list through either record are seen by both.
     */
    @Override
     public CopyOfBuilder downloadGraphPoints(List<GraphSample> downloadGraphPoints) {
      return (CopyOfBuilder) super.downloadGraphPoints(downloadGraphPoints);
    }
    
    @Override
     public CopyOfBuilder uploadGraphPoints(List<GraphSample> uploadGraphPoints) {
      return (CopyOfBuilder) super.uploadGraphPoints(uploadGraphPoints);
    }
    
    @Override
     public CopyOfBuilder carrierName(String carrierName) {
      return (CopyOfBuilder) super.carrierName(carrierName);
    }
    
    @Override
     public CopyOfBuilder isVpn(Boolean isVpn) {
      return (CopyOfBuilder) super.isVpn(isVpn);
    }
    
    @Override
     public CopyOfBuilder vpnServerCity(String vpnServerCity) {
      return (CopyOfBuilder) super.vpnServerCity(vpnServerCity);
    }
    
    @Override
     public CopyOfBuilder serverLatitude(String serverLatitude) {
      return (CopyOfBuilder) super.serverLatitude(serverLatitude);
    }
    
    @Override
     public CopyOfBuilder serverLongitude(String serverLongitude) {
      return (CopyOfBuilder) super.serverLongitude(serverLongitude);
    }
    
    @Override
     public CopyOfBuilder sponsorName(String sponsorName) {
      return (CopyOfBuilder) super.sponsorName(sponsorName);
    }
    
    @Override
     public CopyOfBuilder additionalServers(List<AdditionalServer> additionalServers) {
      return (CopyOfBuilder) super.additionalServers(additionalServers);
    }
    
    @Override
     public CopyOfBuilder internalIp(String internalIp) {
      return (CopyOfBuilder) super.internalIp(internalIp);
    }
    
    @Override
     public CopyOfBuilder ssid(String ssid) {
      return (CopyOfBuilder) super.ssid(ssid);
    }
    
    @Override
     public CopyOfBuilder userLatitude(String userLatitude) {
      return (CopyOfBuilder) super.userLatitude(userLatitude);
    }
    
    @Override
     public CopyOfBuilder userLongitude(String userLongitude) {
      return (CopyOfBuilder) super.userLongitude(userLongitude);
    }
    
    @Override
     public CopyOfBuilder distance(Integer distance) {
      return (CopyOfBuilder) super.distance(distance);
    }
    
    @Override
     public CopyOfBuilder deviceId(String deviceId) {
      return (CopyOfBuilder) super.deviceId(deviceId);
    }
    
    @Override
     public CopyOfBuilder deviceModel(String deviceModel) {
      return (CopyOfBuilder) super.deviceModel(deviceModel);
    }
    
    @Override
     public CopyOfBuilder appVersion(String appVersion) {
      return (CopyOfBuilder) super.appVersion(appVersion);
    }
    
    /**
     * Any setter added to BuildStep needs a matching override here, or calling it on a
     * CopyOfBuilder returns plain BuildStep and loses the narrower type. It also has to be added
     * to the constructor's replay and to copyOfBuilder()'s argument list, or copies will drop that
     * field.
     */
    @Override
     public CopyOfBuilder notes(String notes) {
      return (CopyOfBuilder) super.notes(notes);
    }
  }
  
}
