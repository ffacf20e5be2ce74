/*
 * Holds one immutable set of device, build and telephony properties, plus a mutable Builder that
 * assembles such sets. The constructor stores thirty-four values, refusing null for thirteen
 * reference fields and accepting null for the rest. equals, hashCode and toString each read every
 * field, so two reports match only when all values match. Callers set properties on the nested
 * Builder, and build checks that fifteen required properties were supplied before creating a
 * report. toBuilder copies an existing report back into a fresh Builder, so a modified copy can be
 * made without touching the original, whose fields are all final.
 */
package com.dranenor.speedtestengine.reporting.models;

/**
 * Declared abstract and package-private, so it cannot be instantiated directly or named outside
 * this package; it supplies the storage, accessors and value semantics behind the abstract
 * DeviceReport methods.
 */
abstract class $AutoValue_DeviceReport extends DeviceReport {

  /**
   * Required: the constructor throws NullPointerException when it is null, which lets equals and
   * hashCode dereference it without a null guard.
   */
  private final String guid;

  private final String deviceGuid;

  /**
   * Optional and may be null; equals, hashCode and toString treat null as a value of its own
   * rather than failing, as they do for every field the constructor does not check.
   */
  private final String deviceId;

  private final String androidId;

  private final String telephonyMeid;

  private final String telephonyImei;

  private final String telephonyDeviceId;

  /**
   * A boxed Boolean has three states: true, false, or null when no value was supplied. A null here
   * never equals a false.
   */
  private final Boolean isDeviceSecure;

  private final Boolean isKeyguardSecure;

  /**
   * Boxed Integer, so null means no value was supplied and stays distinct from every number,
   * including 0.
   */
  private final Integer telephonyPhoneType;

  /**
   * A primitive boolean, so every report carries a value. The Builder keeps a boxed copy so it can
   * tell an unset value from false.
   */
  private final boolean isRooted;

  private final Boolean isInputDeviceVirtual;

  private final Boolean isUsingUiAutomation;

  /**
   * Boxed Long; null is stored and compared as its own value, not read as zero milliseconds.
   */
  private final Long touchDurationMs;

  /**
   * A nested report that may be null. Its own equals and hashCode decide how this report compares
   * and hashes.
   */
  private final StorageReport storage;

  private final DisplayManagerReport displayManager;

  /**
   * A required nested report, rejected when null, unlike storage and displayManager.
   */
  private final LocaleReport locale;

  private final String platform;

  /**
   * A primitive int with no null state once stored; hashCode mixes in the raw value.
   */
  private final int androidApi;

  private final String fingerprint;

  private final String brand;

  private final String device;

  private final String hardware;

  private final String buildId;

  private final String manufacturer;

  private final String model;

  private final String product;

  private final String release;

  private final Integer previewSdkInt;

  private final String radio;

  private final String odmSku;

  private final String sku;

  private final String socManufacturer;

  private final String socModel;

  /**
   * Stores each argument in the matching field and checks the thirteen required reference
   * parameters for null as it goes. The checks run in parameter order and the first null wins:
   * with both locale and brand null, the message is "Null locale". Primitive parameters need no
   * check, and the other reference parameters are stored even when null.
   */
  $AutoValue_DeviceReport(
      String guid,
      String deviceGuid,
      String deviceId,
      String androidId,
      String telephonyMeid,
      String telephonyImei,
      String telephonyDeviceId,
      Boolean isDeviceSecure,
      Boolean isKeyguardSecure,
      Integer telephonyPhoneType,
      boolean isRooted,
      Boolean isInputDeviceVirtual,
      Boolean isUsingUiAutomation,
      Long touchDurationMs,
      StorageReport storage,
      DisplayManagerReport displayManager,
      LocaleReport locale,
      String platform,
      int androidApi,
      String fingerprint,
      String brand,
      String device,
      String hardware,
      String buildId,
      String manufacturer,
      String model,
      String product,
      String release,
      Integer previewSdkInt,
      String radio,
      String odmSku,
      String sku,
      String socManufacturer,
      String socModel) {
    // Throwing here aborts construction, so no half-filled report escapes. Values arriving through
    // Builder.build have already passed its null checks, so these checks fail only for callers
    // that bypass the builder.
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
    if (deviceGuid == null) {
      throw new NullPointerException("Null deviceGuid");
    }
    this.deviceGuid = deviceGuid;
    // From here to telephonyPhoneType, no checks run and null is stored as given.
    this.deviceId = deviceId;
    this.androidId = androidId;
    this.telephonyMeid = telephonyMeid;
    this.telephonyImei = telephonyImei;
    this.telephonyDeviceId = telephonyDeviceId;
    this.isDeviceSecure = isDeviceSecure;
    this.isKeyguardSecure = isKeyguardSecure;
    this.telephonyPhoneType = telephonyPhoneType;
    this.isRooted = isRooted;
    this.isInputDeviceVirtual = isInputDeviceVirtual;
    this.isUsingUiAutomation = isUsingUiAutomation;
    this.touchDurationMs = touchDurationMs;
    this.storage = storage;
    this.displayManager = displayManager;
    // Required checks resume with locale, after storage and displayManager have been stored
    // unchecked.
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    // androidApi is an int, so zero or a negative number is stored without complaint. The only
    // guard is the builder's check that some value was set.
    this.androidApi = androidApi;
    if (fingerprint == null) {
      throw new NullPointerException("Null fingerprint");
    }
    this.fingerprint = fingerprint;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (hardware == null) {
      throw new NullPointerException("Null hardware");
    }
    this.hardware = hardware;
    if (buildId == null) {
      throw new NullPointerException("Null buildId");
    }
    this.buildId = buildId;
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (release == null) {
      throw new NullPointerException("Null release");
    }
    this.release = release;
    // The last six fields are all optional and stored as given.
    this.previewSdkInt = previewSdkInt;
    this.radio = radio;
    this.odmSku = odmSku;
    this.sku = sku;
    this.socManufacturer = socManufacturer;
    this.socModel = socModel;
  }

  /**
   * Each accessor returns the stored field itself, with no copy. Required accessors cannot return
   * null because the constructor refused null; optional ones can.
   */
  @Override
  public String guid() {
    return guid;
  }

  @Override
  public String deviceGuid() {
    return deviceGuid;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String androidId() {
    return androidId;
  }

  @Override
  public String telephonyMeid() {
    return telephonyMeid;
  }

  @Override
  public String telephonyImei() {
    return telephonyImei;
  }

  @Override
  public String telephonyDeviceId() {
    return telephonyDeviceId;
  }

  @Override
  public Boolean isDeviceSecure() {
    return isDeviceSecure;
  }

  @Override
  public Boolean isKeyguardSecure() {
    return isKeyguardSecure;
  }

  @Override
  public Integer telephonyPhoneType() {
    return telephonyPhoneType;
  }

  /**
   * Returns the primitive, so callers need no null check.
   */
  @Override
  public boolean isRooted() {
    return isRooted;
  }

  @Override
  public Boolean isInputDeviceVirtual() {
    return isInputDeviceVirtual;
  }

  @Override
  public Boolean isUsingUiAutomation() {
    return isUsingUiAutomation;
  }

  @Override
  public Long touchDurationMs() {
    return touchDurationMs;
  }

  /**
   * Returns the same nested object that was passed in, which may be null.
   */
  @Override
  public StorageReport storage() {
    return storage;
  }

  @Override
  public DisplayManagerReport displayManager() {
    return displayManager;
  }

  @Override
  public LocaleReport locale() {
    return locale;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public int androidApi() {
    return androidApi;
  }

  @Override
  public String fingerprint() {
    return fingerprint;
  }

  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String buildId() {
    return buildId;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public String release() {
    return release;
  }

  @Override
  public Integer previewSdkInt() {
    return previewSdkInt;
  }

  @Override
  public String radio() {
    return radio;
  }

  @Override
  public String odmSku() {
    return odmSku;
  }

  @Override
  public String sku() {
    return sku;
  }

  @Override
  public String socManufacturer() {
    return socManufacturer;
  }

  @Override
  public String socModel() {
    return socModel;
  }

  /**
   * Lists every field in declaration order as name=value pairs. Null fields print as the word
   * null, and nested reports print through their own toString.
   */
  @Override
  public String toString() {
    return "DeviceReport{"
        + "guid=" + guid + ", "
        + "deviceGuid=" + deviceGuid + ", "
        + "deviceId=" + deviceId + ", "
        + "androidId=" + androidId + ", "
        + "telephonyMeid=" + telephonyMeid + ", "
        + "telephonyImei=" + telephonyImei + ", "
        + "telephonyDeviceId=" + telephonyDeviceId + ", "
        + "isDeviceSecure=" + isDeviceSecure + ", "
        + "isKeyguardSecure=" + isKeyguardSecure + ", "
        + "telephonyPhoneType=" + telephonyPhoneType + ", "
        + "isRooted=" + isRooted + ", "
        + "isInputDeviceVirtual=" + isInputDeviceVirtual + ", "
        + "isUsingUiAutomation=" + isUsingUiAutomation + ", "
        + "touchDurationMs=" + touchDurationMs + ", "
        + "storage=" + storage + ", "
        + "displayManager=" + displayManager + ", "
        + "locale=" + locale + ", "
        + "platform=" + platform + ", "
        + "androidApi=" + androidApi + ", "
        + "fingerprint=" + fingerprint + ", "
        + "brand=" + brand + ", "
        + "device=" + device + ", "
        + "hardware=" + hardware + ", "
        + "buildId=" + buildId + ", "
        + "manufacturer=" + manufacturer + ", "
        + "model=" + model + ", "
        + "product=" + product + ", "
        + "release=" + release + ", "
        + "previewSdkInt=" + previewSdkInt + ", "
        + "radio=" + radio + ", "
        + "odmSku=" + odmSku + ", "
        + "sku=" + sku + ", "
        + "socManufacturer=" + socManufacturer + ", "
        + "socModel=" + socModel
        + "}";
  }

  /**
   * Value equality: two reports are equal only when all thirty-four properties match. The
   * comparison runs in declaration order, from guid onward, and stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeviceReport, not only this class, and reads the other side only through its
    // accessors. A different implementation holding the same values therefore compares equal from
    // this side.
    if (o instanceof DeviceReport) {
      DeviceReport that = (DeviceReport) o;
      // Required fields call equals on this side directly, since the constructor guarantees they
      // are non-null. Nullable fields use the null-guarded form, where two nulls match and null
      // against a value does not. isRooted and androidApi compare with == as primitives.
      return (this.guid.equals(that.guid()))
           && (this.deviceGuid.equals(that.deviceGuid()))
           && ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.androidId == null) ? (that.androidId() == null) : this.androidId.equals(that.androidId()))
           && ((this.telephonyMeid == null) ? (that.telephonyMeid() == null) : this.telephonyMeid.equals(that.telephonyMeid()))
           && ((this.telephonyImei == null) ? (that.telephonyImei() == null) : this.telephonyImei.equals(that.telephonyImei()))
           && ((this.telephonyDeviceId == null) ? (that.telephonyDeviceId() == null) : this.telephonyDeviceId.equals(that.telephonyDeviceId()))
           && ((this.isDeviceSecure == null) ? (that.isDeviceSecure() == null) : this.isDeviceSecure.equals(that.isDeviceSecure()))
           && ((this.isKeyguardSecure == null) ? (that.isKeyguardSecure() == null) : this.isKeyguardSecure.equals(that.isKeyguardSecure()))
           && ((this.telephonyPhoneType == null) ? (that.telephonyPhoneType() == null) : this.telephonyPhoneType.equals(that.telephonyPhoneType()))
           && (this.isRooted == that.isRooted())
           && ((this.isInputDeviceVirtual == null) ? (that.isInputDeviceVirtual() == null) : this.isInputDeviceVirtual.equals(that.isInputDeviceVirtual()))
           && ((this.isUsingUiAutomation == null) ? (that.isUsingUiAutomation() == null) : this.isUsingUiAutomation.equals(that.isUsingUiAutomation()))
           && ((this.touchDurationMs == null) ? (that.touchDurationMs() == null) : this.touchDurationMs.equals(that.touchDurationMs()))
           && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()))
           && ((this.displayManager == null) ? (that.displayManager() == null) : this.displayManager.equals(that.displayManager()))
           && (this.locale.equals(that.locale()))
           && (this.platform.equals(that.platform()))
           && (this.androidApi == that.androidApi())
           && (this.fingerprint.equals(that.fingerprint()))
           && (this.brand.equals(that.brand()))
           && (this.device.equals(that.device()))
           && (this.hardware.equals(that.hardware()))
           && (this.buildId.equals(that.buildId()))
           && (this.manufacturer.equals(that.manufacturer()))
           && (this.model.equals(that.model()))
           && (this.product.equals(that.product()))
           && (this.release.equals(that.release()))
           && ((this.previewSdkInt == null) ? (that.previewSdkInt() == null) : this.previewSdkInt.equals(that.previewSdkInt()))
           && ((this.radio == null) ? (that.radio() == null) : this.radio.equals(that.radio()))
           && ((this.odmSku == null) ? (that.odmSku() == null) : this.odmSku.equals(that.odmSku()))
           && ((this.sku == null) ? (that.sku() == null) : this.sku.equals(that.sku()))
           && ((this.socManufacturer == null) ? (that.socManufacturer() == null) : this.socManufacturer.equals(that.socManufacturer()))
           && ((this.socModel == null) ? (that.socModel() == null) : this.socModel.equals(that.socModel()));
    }
    // Reached for null and for any object that is not a DeviceReport.
    return false;
  }

  /**
   * Hashes the same thirty-four fields that equals compares, so equal reports give equal hashes,
   * as hash-based collections require.
   */
  @Override
  public int hashCode() {
    // Starts at 1; before each field, h is multiplied by 1000003 and the field's hash is XORed in.
    // For the first field this gives (1 * 1000003) ^ guid.hashCode(), that is 1000003 ^
    // guid.hashCode(). Overflowing products wrap around under Java int rules, and the result stays
    // deterministic.
    int h = 1;
    h *= 1000003;
    h ^= guid.hashCode();
    h *= 1000003;
    h ^= deviceGuid.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, consistent with equals treating two nulls as equal.
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (androidId == null) ? 0 : androidId.hashCode();
    h *= 1000003;
    h ^= (telephonyMeid == null) ? 0 : telephonyMeid.hashCode();
    h *= 1000003;
    h ^= (telephonyImei == null) ? 0 : telephonyImei.hashCode();
    h *= 1000003;
    h ^= (telephonyDeviceId == null) ? 0 : telephonyDeviceId.hashCode();
    h *= 1000003;
    h ^= (isDeviceSecure == null) ? 0 : isDeviceSecure.hashCode();
    h *= 1000003;
    h ^= (isKeyguardSecure == null) ? 0 : isKeyguardSecure.hashCode();
    h *= 1000003;
    h ^= (telephonyPhoneType == null) ? 0 : telephonyPhoneType.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the primitive
    // hashes exactly as its boxed form would.
    h ^= isRooted ? 1231 : 1237;
    h *= 1000003;
    h ^= (isInputDeviceVirtual == null) ? 0 : isInputDeviceVirtual.hashCode();
    h *= 1000003;
    h ^= (isUsingUiAutomation == null) ? 0 : isUsingUiAutomation.hashCode();
    h *= 1000003;
    h ^= (touchDurationMs == null) ? 0 : touchDurationMs.hashCode();
    h *= 1000003;
    h ^= (storage == null) ? 0 : storage.hashCode();
    h *= 1000003;
    h ^= (displayManager == null) ? 0 : displayManager.hashCode();
    h *= 1000003;
    h ^= locale.hashCode();
    h *= 1000003;
    h ^= platform.hashCode();
    h *= 1000003;
    // XORing the raw int matches XORing Integer.hashCode, which returns the value itself: for
    // androidApi 30 this step is h ^ 30.
    h ^= androidApi;
    h *= 1000003;
    h ^= fingerprint.hashCode();
    h *= 1000003;
    h ^= brand.hashCode();
    h *= 1000003;
    h ^= device.hashCode();
    h *= 1000003;
    h ^= hardware.hashCode();
    h *= 1000003;
    h ^= buildId.hashCode();
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= product.hashCode();
    h *= 1000003;
    h ^= release.hashCode();
    h *= 1000003;
    h ^= (previewSdkInt == null) ? 0 : previewSdkInt.hashCode();
    h *= 1000003;
    h ^= (radio == null) ? 0 : radio.hashCode();
    h *= 1000003;
    h ^= (odmSku == null) ? 0 : odmSku.hashCode();
    h *= 1000003;
    h ^= (sku == null) ? 0 : sku.hashCode();
    h *= 1000003;
    h ^= (socManufacturer == null) ? 0 : socManufacturer.hashCode();
    h *= 1000003;
    h ^= (socModel == null) ? 0 : socModel.hashCode();
    // The multiply comes before each field rather than after, so the last field is XORed in with
    // no final multiplication.
    return h;
  }

  /**
   * Each call returns a new Builder preloaded with this report's values. Changing it leaves this
   * report untouched, but nested objects such as storage and locale are shared references, not
   * copies.
   */
  @Override
  public DeviceReport.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A mutable collector of property values that build turns into a report; each setter returns
   * this so calls can be chained.
   */
  static class Builder extends DeviceReport.Builder {
    private String guid;
    private String deviceGuid;
    private String deviceId;
    private String androidId;
    private String telephonyMeid;
    private String telephonyImei;
    private String telephonyDeviceId;
    private Boolean isDeviceSecure;
    private Boolean isKeyguardSecure;
    private Integer telephonyPhoneType;
    /**
     * Boxed here although the report field is primitive, so null can mean never set. build rejects
     * a null instead of silently using false.
     */
    private Boolean isRooted;
    private Boolean isInputDeviceVirtual;
    private Boolean isUsingUiAutomation;
    private Long touchDurationMs;
    private StorageReport storage;
    private DisplayManagerReport displayManager;
    private LocaleReport locale;
    private String platform;
    /**
     * Boxed for the same reason as isRooted: an unset API level is null, not 0.
     */
    private Integer androidApi;
    private String fingerprint;
    private String brand;
    private String device;
    private String hardware;
    private String buildId;
    private String manufacturer;
    private String model;
    private String product;
    private String release;
    private Integer previewSdkInt;
    private String radio;
    private String odmSku;
    private String sku;
    private String socManufacturer;
    private String socModel;
    /**
     * Starts with every field null, so all fifteen required properties must be set before build
     * succeeds.
     */
    Builder() {
    }
    /**
     * Called only by toBuilder. Copies each value through the source's accessors, boxing isRooted
     * and androidApi, so the new builder already passes build's required checks.
     */
    private Builder(DeviceReport source) {
      this.guid = source.guid();
      this.deviceGuid = source.deviceGuid();
      this.deviceId = source.deviceId();
      this.androidId = source.androidId();
      this.telephonyMeid = source.telephonyMeid();
      this.telephonyImei = source.telephonyImei();
      this.telephonyDeviceId = source.telephonyDeviceId();
      this.isDeviceSecure = source.isDeviceSecure();
      this.isKeyguardSecure = source.isKeyguardSecure();
      this.telephonyPhoneType = source.telephonyPhoneType();
      this.isRooted = source.isRooted();
      this.isInputDeviceVirtual = source.isInputDeviceVirtual();
      this.isUsingUiAutomation = source.isUsingUiAutomation();
      this.touchDurationMs = source.touchDurationMs();
      this.storage = source.storage();
      this.displayManager = source.displayManager();
      this.locale = source.locale();
      this.platform = source.platform();
      this.androidApi = source.androidApi();
      this.fingerprint = source.fingerprint();
      this.brand = source.brand();
      this.device = source.device();
      this.hardware = source.hardware();
      this.buildId = source.buildId();
      this.manufacturer = source.manufacturer();
      this.model = source.model();
      this.product = source.product();
      this.release = source.release();
      this.previewSdkInt = source.previewSdkInt();
      this.radio = source.radio();
      this.odmSku = source.odmSku();
      this.sku = source.sku();
      this.socManufacturer = source.socManufacturer();
      this.socModel = source.socModel();
    }
    /**
     * Required setters throw NullPointerException at once, naming the property, so the error
     * surfaces at the call site rather than in build. A required property can stay null only if
     * its setter is never called.
     */
    @Override
    public DeviceReport.Builder guid(String guid) {
      if (guid == null) {
        throw new NullPointerException("Null guid");
      }
      this.guid = guid;
      return this;
    }
    @Override
    public DeviceReport.Builder deviceGuid(String deviceGuid) {
      if (deviceGuid == null) {
        throw new NullPointerException("Null deviceGuid");
      }
      this.deviceGuid = deviceGuid;
      return this;
    }
    /**
     * Optional setters accept null, which clears any value set earlier or copied in by toBuilder.
     */
    @Override
    public DeviceReport.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public DeviceReport.Builder androidId(String androidId) {
      this.androidId = androidId;
      return this;
    }
    @Override
    public DeviceReport.Builder telephonyMeid(String telephonyMeid) {
      this.telephonyMeid = telephonyMeid;
      return this;
    }
    @Override
    public DeviceReport.Builder telephonyImei(String telephonyImei) {
      this.telephonyImei = telephonyImei;
      return this;
    }
    @Override
    public DeviceReport.Builder telephonyDeviceId(String telephonyDeviceId) {
      this.telephonyDeviceId = telephonyDeviceId;
      return this;
    }
    @Override
    public DeviceReport.Builder isDeviceSecure(Boolean isDeviceSecure) {
      this.isDeviceSecure = isDeviceSecure;
      return this;
    }
    @Override
    public DeviceReport.Builder isKeyguardSecure(Boolean isKeyguardSecure) {
      this.isKeyguardSecure = isKeyguardSecure;
      return this;
    }
    @Override
    public DeviceReport.Builder telephonyPhoneType(Integer telephonyPhoneType) {
      this.telephonyPhoneType = telephonyPhoneType;
      return this;
    }
    /**
     * Takes a primitive and stores it boxed, so after any call isRooted is non-null, even for
     * false.
     */
    @Override
    public DeviceReport.Builder isRooted(boolean isRooted) {
      this.isRooted = isRooted;
      return this;
    }
    @Override
    public DeviceReport.Builder isInputDeviceVirtual(Boolean isInputDeviceVirtual) {
      this.isInputDeviceVirtual = isInputDeviceVirtual;
      return this;
    }
    @Override
    public DeviceReport.Builder isUsingUiAutomation(Boolean isUsingUiAutomation) {
      this.isUsingUiAutomation = isUsingUiAutomation;
      return this;
    }
    @Override
    public DeviceReport.Builder touchDurationMs(Long touchDurationMs) {
      this.touchDurationMs = touchDurationMs;
      return this;
    }
    @Override
    public DeviceReport.Builder storage(StorageReport storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public DeviceReport.Builder displayManager(DisplayManagerReport displayManager) {
      this.displayManager = displayManager;
      return this;
    }
    /**
     * The same immediate null check applies to the nested locale report, which the report itself
     * also requires.
     */
    @Override
    public DeviceReport.Builder locale(LocaleReport locale) {
      if (locale == null) {
        throw new NullPointerException("Null locale");
      }
      this.locale = locale;
      return this;
    }
    @Override
    public DeviceReport.Builder platform(String platform) {
      if (platform == null) {
        throw new NullPointerException("Null platform");
      }
      this.platform = platform;
      return this;
    }
    /**
     * Stored boxed; passing 0 still counts as set, since build checks only for null.
     */
    @Override
    public DeviceReport.Builder androidApi(int androidApi) {
      this.androidApi = androidApi;
      return this;
    }
    @Override
    public DeviceReport.Builder fingerprint(String fingerprint) {
      if (fingerprint == null) {
        throw new NullPointerException("Null fingerprint");
      }
      this.fingerprint = fingerprint;
      return this;
    }
    @Override
    public DeviceReport.Builder brand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    @Override
    public DeviceReport.Builder device(String device) {
      if (device == null) {
        throw new NullPointerException("Null device");
      }
      this.device = device;
      return this;
    }
    @Override
    public DeviceReport.Builder hardware(String hardware) {
      if (hardware == null) {
        throw new NullPointerException("Null hardware");
      }
      this.hardware = hardware;
      return this;
    }
    @Override
    public DeviceReport.Builder buildId(String buildId) {
      if (buildId == null) {
        throw new NullPointerException("Null buildId");
      }
      this.buildId = buildId;
      return this;
    }
    @Override
    public DeviceReport.Builder manufacturer(String manufacturer) {
      if (manufacturer == null) {
        throw new NullPointerException("Null manufacturer");
      }
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public DeviceReport.Builder model(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public DeviceReport.Builder product(String product) {
      if (product == null) {
        throw new NullPointerException("Null product");
      }
      this.product = product;
      return this;
    }
    @Override
    public DeviceReport.Builder release(String release) {
      if (release == null) {
        throw new NullPointerException("Null release");
      }
      this.release = release;
      return this;
    }
    /**
     * Optional like the five setters after it; null is stored as given.
     */
    @Override
    public DeviceReport.Builder previewSdkInt(Integer previewSdkInt) {
      this.previewSdkInt = previewSdkInt;
      return this;
    }
    @Override
    public DeviceReport.Builder radio(String radio) {
      this.radio = radio;
      return this;
    }
    @Override
    public DeviceReport.Builder odmSku(String odmSku) {
      this.odmSku = odmSku;
      return this;
    }
    @Override
    public DeviceReport.Builder sku(String sku) {
      this.sku = sku;
      return this;
    }
    @Override
    public DeviceReport.Builder socManufacturer(String socManufacturer) {
      this.socManufacturer = socManufacturer;
      return this;
    }
    @Override
    public DeviceReport.Builder socModel(String socModel) {
      this.socModel = socModel;
      return this;
    }
    /**
     * Tests all fifteen required properties in one condition and builds the detailed message only
     * when one is missing. It never resets the builder, so calling it twice gives two equal
     * reports.
     */
    @Override
    public DeviceReport build() {
      if (this.guid == null
          || this.deviceGuid == null
          || this.isRooted == null
          || this.locale == null
          || this.platform == null
          || this.androidApi == null
          || this.fingerprint == null
          || this.brand == null
          || this.device == null
          || this.hardware == null
          || this.buildId == null
          || this.manufacturer == null
          || this.model == null
          || this.product == null
          || this.release == null) {
        // Each missing name is appended with a leading space. With guid and release unset, the
        // exception reads "Missing required properties: guid release".
        StringBuilder missing = new StringBuilder();
        if (this.guid == null) {
          missing.append(" guid");
        }
        if (this.deviceGuid == null) {
          missing.append(" deviceGuid");
        }
        if (this.isRooted == null) {
          missing.append(" isRooted");
        }
        if (this.locale == null) {
          missing.append(" locale");
        }
        if (this.platform == null) {
          missing.append(" platform");
        }
        if (this.androidApi == null) {
          missing.append(" androidApi");
        }
        if (this.fingerprint == null) {
          missing.append(" fingerprint");
        }
        if (this.brand == null) {
          missing.append(" brand");
        }
        if (this.device == null) {
          missing.append(" device");
        }
        if (this.hardware == null) {
          missing.append(" hardware");
        }
        if (this.buildId == null) {
          missing.append(" buildId");
        }
        if (this.manufacturer == null) {
          missing.append(" manufacturer");
        }
        if (this.model == null) {
          missing.append(" model");
        }
        if (this.product == null) {
          missing.append(" product");
        }
        if (this.release == null) {
          missing.append(" release");
        }
        // IllegalStateException signals that the builder was used before its required properties
        // were set, not that one argument was bad.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in the same order as this class's constructor parameters; every required
      // one is known non-null at this point.
      return new AutoValue_DeviceReport(
          this.guid,
          this.deviceGuid,
          this.deviceId,
          this.androidId,
          this.telephonyMeid,
          this.telephonyImei,
          this.telephonyDeviceId,
          this.isDeviceSecure,
          this.isKeyguardSecure,
          this.telephonyPhoneType,
          this.isRooted,
          this.isInputDeviceVirtual,
          this.isUsingUiAutomation,
          this.touchDurationMs,
          this.storage,
          this.displayManager,
          this.locale,
          this.platform,
          this.androidApi,
          this.fingerprint,
          this.brand,
          this.device,
          this.hardware,
          this.buildId,
          this.manufacturer,
          this.model,
          this.product,
          this.release,
          this.previewSdkInt,
          this.radio,
          this.odmSku,
          this.sku,
          this.socManufacturer,
          this.socModel);
    }
  }

}
