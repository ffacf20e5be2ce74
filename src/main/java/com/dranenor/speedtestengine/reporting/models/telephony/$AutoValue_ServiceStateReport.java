/*
 * Holds one snapshot of a phone's service state as a value object with thirty fields, plus a
 * builder that gathers those fields before the object is created. Values flow from chained Builder
 * setters into build(), which checks that the four required properties (sourceClass,
 * isManualSelection, state and string) are set and then passes all thirty values positionally to
 * the AutoValue_ServiceStateReport constructor. The constructor here checks the same four
 * properties again and stores every value once. equals, hashCode and toString all walk the fields
 * in the same declared order, so the three stay consistent with one another.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so instances come only from a subclass. Every field is final and assigned once in the
 * constructor, so the fields never point elsewhere after construction, though the two lists are
 * held by reference.
 */
abstract class $AutoValue_ServiceStateReport extends ServiceStateReport {
  /**
   * One of the four required properties, with isManualSelection, state and string; the constructor
   * and the builder both reject null for these, while the other 26 fields may be null.
   */
  private final String sourceClass;
  private final Boolean isSearching;
  private final Integer voiceRoamingType;
  private final Integer dataRoamingType;
  private final String operatorAlphaLong;
  private final String operatorAlphaShort;
  private final String operatorNumeric;
  private final String operatorAlphaLongRaw;
  private final String operatorAlphaShortRaw;
  private final Boolean isIwlanPreferred;
  private final Boolean isManualSelection;
  private final Boolean isEmergencyOnly;
  private final Integer rilVoiceRadioTechnology;
  private final Integer rilDataRadioTechnology;
  /**
   * Stored as the reference passed in. Equality and hashing go through List.equals and
   * List.hashCode, so element order counts: [5, 10] and [10, 5] make two reports unequal.
   */
  private final List<Integer> cellBandwidths;
  private final Integer cdmaNetworkId;
  private final Integer cdmaSystemId;
  private final Integer channelNumber;
  private final Integer duplexMode;
  private final Integer lteEarfcnRsrpBoost;
  private final Integer nrFrequencyRange;
  private final Boolean isDataRoamingFromRegistration;
  private final Boolean isUsingCarrierAggregation;
  private final Integer state;
  private final Integer dataRegState;
  private final Boolean roaming;
  private final Integer nrState;
  private final Integer nrStatus;
  /**
   * Equality of a report also depends on how NetworkRegistrationInfoReport defines equals for each
   * element.
   */
  private final List<NetworkRegistrationInfoReport> networkRegistrationInfos;
  /**
   * Separate from toString(): toString() builds its own text and never returns this field, though
   * it does print it under "string=".
   */
  private final String string;

  /**
   * Package-private, and it takes the thirty values in exact field order. Builder.build() relies
   * on that order, so swapping two arguments of the same type, such as two Integers, would still
   * compile but would silently store each value in the wrong field.
   */
  $AutoValue_ServiceStateReport(
      String sourceClass,
      Boolean isSearching,
      Integer voiceRoamingType,
      Integer dataRoamingType,
      String operatorAlphaLong,
      String operatorAlphaShort,
      String operatorNumeric,
      String operatorAlphaLongRaw,
      String operatorAlphaShortRaw,
      Boolean isIwlanPreferred,
      Boolean isManualSelection,
      Boolean isEmergencyOnly,
      Integer rilVoiceRadioTechnology,
      Integer rilDataRadioTechnology,
      List<Integer> cellBandwidths,
      Integer cdmaNetworkId,
      Integer cdmaSystemId,
      Integer channelNumber,
      Integer duplexMode,
      Integer lteEarfcnRsrpBoost,
      Integer nrFrequencyRange,
      Boolean isDataRoamingFromRegistration,
      Boolean isUsingCarrierAggregation,
      Integer state,
      Integer dataRegState,
      Boolean roaming,
      Integer nrState,
      Integer nrStatus,
      List<NetworkRegistrationInfoReport> networkRegistrationInfos,
      String string) {
    // Because the required checks run here as well as in the builder, any code that calls this
    // constructor directly still cannot create a report with these four properties null. Each
    // NullPointerException message names the property that failed.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.isSearching = isSearching;
    this.voiceRoamingType = voiceRoamingType;
    this.dataRoamingType = dataRoamingType;
    this.operatorAlphaLong = operatorAlphaLong;
    this.operatorAlphaShort = operatorAlphaShort;
    this.operatorNumeric = operatorNumeric;
    this.operatorAlphaLongRaw = operatorAlphaLongRaw;
    this.operatorAlphaShortRaw = operatorAlphaShortRaw;
    this.isIwlanPreferred = isIwlanPreferred;
    // Only null is rejected here; Boolean.FALSE is a valid value.
    if (isManualSelection == null) {
      throw new NullPointerException("Null isManualSelection");
    }
    this.isManualSelection = isManualSelection;
    this.isEmergencyOnly = isEmergencyOnly;
    this.rilVoiceRadioTechnology = rilVoiceRadioTechnology;
    this.rilDataRadioTechnology = rilDataRadioTechnology;
    this.cellBandwidths = cellBandwidths;
    this.cdmaNetworkId = cdmaNetworkId;
    this.cdmaSystemId = cdmaSystemId;
    this.channelNumber = channelNumber;
    this.duplexMode = duplexMode;
    this.lteEarfcnRsrpBoost = lteEarfcnRsrpBoost;
    this.nrFrequencyRange = nrFrequencyRange;
    this.isDataRoamingFromRegistration = isDataRoamingFromRegistration;
    this.isUsingCarrierAggregation = isUsingCarrierAggregation;
    // Any int value passes, including 0 or a negative number; no range is enforced, only non-null.
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.dataRegState = dataRegState;
    this.roaming = roaming;
    this.nrState = nrState;
    this.nrStatus = nrStatus;
    this.networkRegistrationInfos = networkRegistrationInfos;
    // Only null is rejected; the content of the text is not checked.
    if (string == null) {
      throw new NullPointerException("Null string");
    }
    this.string = string;
  }

  
  /**
   * Like the other accessors, this returns the stored field directly with no default, so the
   * caller gets null whenever the value was never set.
   */
  @Override
  public Integer cdmaNetworkId() {
    return cdmaNetworkId;
  }

  
  @Override
  public Integer cdmaSystemId() {
    return cdmaSystemId;
  }

  
  /**
   * Returns the held list itself. If that list is mutable, changes made through it show up in this
   * report's equals, hashCode and toString.
   */
  @Override
  public List<Integer> cellBandwidths() {
    return cellBandwidths;
  }

  
  @Override
  public Integer channelNumber() {
    return channelNumber;
  }

  
  /**
   * Package-private, unlike most accessors, so only code in this package can read it, yet it still
   * takes part in equals, hashCode and toString.
   */
  @Override
  Integer dataRegState() {
    return dataRegState;
  }

  
  @Override
  public Integer dataRoamingType() {
    return dataRoamingType;
  }

  
  @Override
  public Integer duplexMode() {
    return duplexMode;
  }

  
  /**
   * Accepts any ServiceStateReport, not just this class, and reads the other object through its
   * accessors rather than its fields. Two different implementations that hold the same values
   * therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceStateReport) {
      ServiceStateReport that = (ServiceStateReport) o;
      // The && chain stops at the first field that differs. Nullable fields treat two nulls as
      // equal, and the four required fields call equals directly because the constructor
      // guarantees they are non-null. Example: if every value matches except roaming, which is
      // TRUE here and null there, then Boolean.equals(null) returns false and the whole result is
      // false.
      return (this.sourceClass.equals(that.sourceClass()))
           && ((this.isSearching == null) ? (that.isSearching() == null) : this.isSearching.equals(that.isSearching()))
           && ((this.voiceRoamingType == null) ? (that.voiceRoamingType() == null) : this.voiceRoamingType.equals(that.voiceRoamingType()))
           && ((this.dataRoamingType == null) ? (that.dataRoamingType() == null) : this.dataRoamingType.equals(that.dataRoamingType()))
           && ((this.operatorAlphaLong == null) ? (that.operatorAlphaLong() == null) : this.operatorAlphaLong.equals(that.operatorAlphaLong()))
           && ((this.operatorAlphaShort == null) ? (that.operatorAlphaShort() == null) : this.operatorAlphaShort.equals(that.operatorAlphaShort()))
           && ((this.operatorNumeric == null) ? (that.operatorNumeric() == null) : this.operatorNumeric.equals(that.operatorNumeric()))
           && ((this.operatorAlphaLongRaw == null) ? (that.operatorAlphaLongRaw() == null) : this.operatorAlphaLongRaw.equals(that.operatorAlphaLongRaw()))
           && ((this.operatorAlphaShortRaw == null) ? (that.operatorAlphaShortRaw() == null) : this.operatorAlphaShortRaw.equals(that.operatorAlphaShortRaw()))
           && ((this.isIwlanPreferred == null) ? (that.isIwlanPreferred() == null) : this.isIwlanPreferred.equals(that.isIwlanPreferred()))
           && (this.isManualSelection.equals(that.isManualSelection()))
           && ((this.isEmergencyOnly == null) ? (that.isEmergencyOnly() == null) : this.isEmergencyOnly.equals(that.isEmergencyOnly()))
           && ((this.rilVoiceRadioTechnology == null) ? (that.rilVoiceRadioTechnology() == null) : this.rilVoiceRadioTechnology.equals(that.rilVoiceRadioTechnology()))
           && ((this.rilDataRadioTechnology == null) ? (that.rilDataRadioTechnology() == null) : this.rilDataRadioTechnology.equals(that.rilDataRadioTechnology()))
           && ((this.cellBandwidths == null) ? (that.cellBandwidths() == null) : this.cellBandwidths.equals(that.cellBandwidths()))
           && ((this.cdmaNetworkId == null) ? (that.cdmaNetworkId() == null) : this.cdmaNetworkId.equals(that.cdmaNetworkId()))
           && ((this.cdmaSystemId == null) ? (that.cdmaSystemId() == null) : this.cdmaSystemId.equals(that.cdmaSystemId()))
           && ((this.channelNumber == null) ? (that.channelNumber() == null) : this.channelNumber.equals(that.channelNumber()))
           && ((this.duplexMode == null) ? (that.duplexMode() == null) : this.duplexMode.equals(that.duplexMode()))
           && ((this.lteEarfcnRsrpBoost == null) ? (that.lteEarfcnRsrpBoost() == null) : this.lteEarfcnRsrpBoost.equals(that.lteEarfcnRsrpBoost()))
           && ((this.nrFrequencyRange == null) ? (that.nrFrequencyRange() == null) : this.nrFrequencyRange.equals(that.nrFrequencyRange()))
           && ((this.isDataRoamingFromRegistration == null) ? (that.isDataRoamingFromRegistration() == null) : this.isDataRoamingFromRegistration.equals(that.isDataRoamingFromRegistration()))
           && ((this.isUsingCarrierAggregation == null) ? (that.isUsingCarrierAggregation() == null) : this.isUsingCarrierAggregation.equals(that.isUsingCarrierAggregation()))
           && (this.state.equals(that.state()))
           && ((this.dataRegState == null) ? (that.dataRegState() == null) : this.dataRegState.equals(that.dataRegState()))
           && ((this.roaming == null) ? (that.roaming() == null) : this.roaming.equals(that.roaming()))
           && ((this.nrState == null) ? (that.nrState() == null) : this.nrState.equals(that.nrState()))
           && ((this.nrStatus == null) ? (that.nrStatus() == null) : this.nrStatus.equals(that.nrStatus()))
           && ((this.networkRegistrationInfos == null) ? (that.networkRegistrationInfos() == null) : this.networkRegistrationInfos.equals(that.networkRegistrationInfos()))
           && (this.string.equals(that.string()));
    }
    // Reached for null as well, because instanceof is false for null.
    return false;
  }

  
  /**
   * Mixes the same fields in the same order as equals, so equal reports always hash alike. Each
   * step multiplies the running int by 1000003 and then XORs in one field's hash, and int overflow
   * wraps silently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Worked example: h$ starts at 1 and becomes 1000003 after the first multiply (0xF4243). If
    // sourceClass hashed to 5, the XOR gives 0xF4246, which is 1000006. The next multiply already
    // overflows and wraps.
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    // A null field XORs in 0, so null and a value whose hash is 0 contribute the same bits here;
    // equals still tells them apart.
    h$ ^= (isSearching == null) ? 0 : this.isSearching.hashCode();
    h$ *= 1000003;
    h$ ^= (voiceRoamingType == null) ? 0 : this.voiceRoamingType.hashCode();
    h$ *= 1000003;
    h$ ^= (dataRoamingType == null) ? 0 : this.dataRoamingType.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaLong == null) ? 0 : this.operatorAlphaLong.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaShort == null) ? 0 : this.operatorAlphaShort.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorNumeric == null) ? 0 : this.operatorNumeric.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaLongRaw == null) ? 0 : this.operatorAlphaLongRaw.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaShortRaw == null) ? 0 : this.operatorAlphaShortRaw.hashCode();
    h$ *= 1000003;
    h$ ^= (isIwlanPreferred == null) ? 0 : this.isIwlanPreferred.hashCode();
    h$ *= 1000003;
    // isManualSelection, state and string skip the null guard because the constructor has already
    // rejected null for them.
    h$ ^= this.isManualSelection.hashCode();
    h$ *= 1000003;
    h$ ^= (isEmergencyOnly == null) ? 0 : this.isEmergencyOnly.hashCode();
    h$ *= 1000003;
    h$ ^= (rilVoiceRadioTechnology == null) ? 0 : this.rilVoiceRadioTechnology.hashCode();
    h$ *= 1000003;
    h$ ^= (rilDataRadioTechnology == null) ? 0 : this.rilDataRadioTechnology.hashCode();
    h$ *= 1000003;
    h$ ^= (cellBandwidths == null) ? 0 : this.cellBandwidths.hashCode();
    h$ *= 1000003;
    h$ ^= (cdmaNetworkId == null) ? 0 : this.cdmaNetworkId.hashCode();
    h$ *= 1000003;
    h$ ^= (cdmaSystemId == null) ? 0 : this.cdmaSystemId.hashCode();
    h$ *= 1000003;
    h$ ^= (channelNumber == null) ? 0 : this.channelNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (duplexMode == null) ? 0 : this.duplexMode.hashCode();
    h$ *= 1000003;
    h$ ^= (lteEarfcnRsrpBoost == null) ? 0 : this.lteEarfcnRsrpBoost.hashCode();
    h$ *= 1000003;
    h$ ^= (nrFrequencyRange == null) ? 0 : this.nrFrequencyRange.hashCode();
    h$ *= 1000003;
    h$ ^= (isDataRoamingFromRegistration == null) ? 0 : this.isDataRoamingFromRegistration.hashCode();
    h$ *= 1000003;
    h$ ^= (isUsingCarrierAggregation == null) ? 0 : this.isUsingCarrierAggregation.hashCode();
    h$ *= 1000003;
    h$ ^= this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (dataRegState == null) ? 0 : this.dataRegState.hashCode();
    h$ *= 1000003;
    h$ ^= (roaming == null) ? 0 : this.roaming.hashCode();
    h$ *= 1000003;
    h$ ^= (nrState == null) ? 0 : this.nrState.hashCode();
    h$ *= 1000003;
    h$ ^= (nrStatus == null) ? 0 : this.nrStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (networkRegistrationInfos == null) ? 0 : this.networkRegistrationInfos.hashCode();
    h$ *= 1000003;
    // The last field is mixed in without a trailing multiply, so the result ends on an XOR.
    h$ ^= this.string.hashCode();
    return h$;
  }

  
  @Override
  public Boolean isDataRoamingFromRegistration() {
    return isDataRoamingFromRegistration;
  }

  
  @Override
  public Boolean isEmergencyOnly() {
    return isEmergencyOnly;
  }

  
  @Override
  public Boolean isIwlanPreferred() {
    return isIwlanPreferred;
  }

  
  @Override
  public Boolean isManualSelection() {
    // Never null on a constructed instance, because both the builder and the constructor reject
    // null.
    return isManualSelection;
  }

  
  @Override
  public Boolean isSearching() {
    return isSearching;
  }

  
  @Override
  public Boolean isUsingCarrierAggregation() {
    return isUsingCarrierAggregation;
  }

  
  @Override
  public Integer lteEarfcnRsrpBoost() {
    return lteEarfcnRsrpBoost;
  }

  
  /**
   * Returns the held list reference, which may be null when it was never set.
   */
  @Override
  public List<NetworkRegistrationInfoReport> networkRegistrationInfos() {
    return networkRegistrationInfos;
  }

  
  @Override
  public Integer nrFrequencyRange() {
    return nrFrequencyRange;
  }

  
  @Override
  public Integer nrState() {
    return nrState;
  }

  
  @Override
  public Integer nrStatus() {
    return nrStatus;
  }

  
  @Override
  public String operatorAlphaLong() {
    return operatorAlphaLong;
  }

  
  @Override
  public String operatorAlphaLongRaw() {
    return operatorAlphaLongRaw;
  }

  
  @Override
  public String operatorAlphaShort() {
    return operatorAlphaShort;
  }

  
  @Override
  public String operatorAlphaShortRaw() {
    return operatorAlphaShortRaw;
  }

  
  @Override
  public String operatorNumeric() {
    return operatorNumeric;
  }

  
  @Override
  public Integer rilDataRadioTechnology() {
    return rilDataRadioTechnology;
  }

  
  @Override
  public Integer rilVoiceRadioTechnology() {
    return rilVoiceRadioTechnology;
  }

  
  @Override
  public Boolean roaming() {
    return roaming;
  }

  
  /**
   * Tags this accessor with the Gson name "class", while the Java name stays sourceClass; equals,
   * hashCode and toString use the Java name.
   */
  @SerializedName(value="class") 
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  
  @Override
  public Integer state() {
    return state;
  }

  
  /**
   * Tags this accessor with the Gson name "toString", which is unrelated to the toString() method
   * below.
   */
  @SerializedName(value="toString") 
  @Override
  public String string() {
    return string;
  }

  /**
   * Lists every field in declaration order as "name=value", separated by ", ". Null values print
   * as "null" and lists print through their own toString, so a report with roaming unset contains
   * "roaming=null".
   */
  @Override
  public String toString() {
    return "ServiceStateReport{"
         + "sourceClass=" + sourceClass + ", "
         + "isSearching=" + isSearching + ", "
         + "voiceRoamingType=" + voiceRoamingType + ", "
         + "dataRoamingType=" + dataRoamingType + ", "
         + "operatorAlphaLong=" + operatorAlphaLong + ", "
         + "operatorAlphaShort=" + operatorAlphaShort + ", "
         + "operatorNumeric=" + operatorNumeric + ", "
         + "operatorAlphaLongRaw=" + operatorAlphaLongRaw + ", "
         + "operatorAlphaShortRaw=" + operatorAlphaShortRaw + ", "
         + "isIwlanPreferred=" + isIwlanPreferred + ", "
         + "isManualSelection=" + isManualSelection + ", "
         + "isEmergencyOnly=" + isEmergencyOnly + ", "
         + "rilVoiceRadioTechnology=" + rilVoiceRadioTechnology + ", "
         + "rilDataRadioTechnology=" + rilDataRadioTechnology + ", "
         + "cellBandwidths=" + cellBandwidths + ", "
         + "cdmaNetworkId=" + cdmaNetworkId + ", "
         + "cdmaSystemId=" + cdmaSystemId + ", "
         + "channelNumber=" + channelNumber + ", "
         + "duplexMode=" + duplexMode + ", "
         + "lteEarfcnRsrpBoost=" + lteEarfcnRsrpBoost + ", "
         + "nrFrequencyRange=" + nrFrequencyRange + ", "
         + "isDataRoamingFromRegistration=" + isDataRoamingFromRegistration + ", "
         + "isUsingCarrierAggregation=" + isUsingCarrierAggregation + ", "
         + "state=" + state + ", "
         + "dataRegState=" + dataRegState + ", "
         + "roaming=" + roaming + ", "
         + "nrState=" + nrState + ", "
         + "nrStatus=" + nrStatus + ", "
         + "networkRegistrationInfos=" + networkRegistrationInfos + ", "
         + "string=" + string
        + "}";
  }

  
  @Override
  public Integer voiceRoamingType() {
    return voiceRoamingType;
  }

  /**
   * A mutable collector whose setters store a value and return this, so calls can be chained. The
   * required setters reject null at once, and nothing else is validated until build(). build()
   * does not clear the fields, so the same builder can build again, and a second report gets the
   * same list references.
   */
  static class Builder extends ServiceStateReport.Builder {
    /**
     * Every field starts null. build() treats null as unset for the four required properties and
     * passes null through for the rest.
     */
    private String sourceClass;
    private Boolean isSearching;
    private Integer voiceRoamingType;
    private Integer dataRoamingType;
    private String operatorAlphaLong;
    private String operatorAlphaShort;
    private String operatorNumeric;
    private String operatorAlphaLongRaw;
    private String operatorAlphaShortRaw;
    private Boolean isIwlanPreferred;
    private Boolean isManualSelection;
    private Boolean isEmergencyOnly;
    private Integer rilVoiceRadioTechnology;
    private Integer rilDataRadioTechnology;
    private List<Integer> cellBandwidths;
    private Integer cdmaNetworkId;
    private Integer cdmaSystemId;
    private Integer channelNumber;
    private Integer duplexMode;
    private Integer lteEarfcnRsrpBoost;
    private Integer nrFrequencyRange;
    private Boolean isDataRoamingFromRegistration;
    private Boolean isUsingCarrierAggregation;
    private Integer state;
    private Integer dataRegState;
    private Boolean roaming;
    private Integer nrState;
    private Integer nrStatus;
    private List<NetworkRegistrationInfoReport> networkRegistrationInfos;
    private String string;
    /**
     * Package-private and sets no defaults, so a fresh builder with no setters called fails
     * build() listing all four required names.
     */
    Builder() {
    }
    /**
     * Package-private, unlike most setters, so only code in this package can set cellBandwidths.
     * The list is kept as given, without copying.
     */
    @Override
     ServiceStateReport.Builder cellBandwidths(List<Integer> cellBandwidths) {
      this.cellBandwidths = cellBandwidths;
      return this;
    }
    
    /**
     * Rejecting null here makes the exception point at the wrong call instead of surfacing later
     * in build(). isManualSelection, state and string follow the same rule.
     */
    @Override
    public ServiceStateReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public ServiceStateReport.Builder isSearching(Boolean isSearching) {
      this.isSearching = isSearching;
      return this;
    }

    @Override
    public ServiceStateReport.Builder voiceRoamingType(Integer voiceRoamingType) {
      this.voiceRoamingType = voiceRoamingType;
      return this;
    }

    @Override
    public ServiceStateReport.Builder dataRoamingType(Integer dataRoamingType) {
      this.dataRoamingType = dataRoamingType;
      return this;
    }

    @Override
    public ServiceStateReport.Builder operatorAlphaLong(String operatorAlphaLong) {
      this.operatorAlphaLong = operatorAlphaLong;
      return this;
    }

    @Override
    public ServiceStateReport.Builder operatorAlphaShort(String operatorAlphaShort) {
      this.operatorAlphaShort = operatorAlphaShort;
      return this;
    }

    @Override
    public ServiceStateReport.Builder operatorNumeric(String operatorNumeric) {
      this.operatorNumeric = operatorNumeric;
      return this;
    }

    @Override
    public ServiceStateReport.Builder operatorAlphaLongRaw(String operatorAlphaLongRaw) {
      this.operatorAlphaLongRaw = operatorAlphaLongRaw;
      return this;
    }

    @Override
    public ServiceStateReport.Builder operatorAlphaShortRaw(String operatorAlphaShortRaw) {
      this.operatorAlphaShortRaw = operatorAlphaShortRaw;
      return this;
    }

    @Override
    public ServiceStateReport.Builder isIwlanPreferred(Boolean isIwlanPreferred) {
      this.isIwlanPreferred = isIwlanPreferred;
      return this;
    }

    /**
     * Only null fails; passing FALSE counts as setting the property.
     */
    @Override
    public ServiceStateReport.Builder isManualSelection(Boolean isManualSelection) {
      if (isManualSelection == null) {
        throw new NullPointerException("Null isManualSelection");
      }
      this.isManualSelection = isManualSelection;
      return this;
    }

    @Override
    public ServiceStateReport.Builder isEmergencyOnly(Boolean isEmergencyOnly) {
      this.isEmergencyOnly = isEmergencyOnly;
      return this;
    }

    @Override
    public ServiceStateReport.Builder rilVoiceRadioTechnology(Integer rilVoiceRadioTechnology) {
      this.rilVoiceRadioTechnology = rilVoiceRadioTechnology;
      return this;
    }

    @Override
    public ServiceStateReport.Builder rilDataRadioTechnology(Integer rilDataRadioTechnology) {
      this.rilDataRadioTechnology = rilDataRadioTechnology;
      return this;
    }

    @Override
    public ServiceStateReport.Builder cdmaNetworkId(Integer cdmaNetworkId) {
      this.cdmaNetworkId = cdmaNetworkId;
      return this;
    }

    @Override
    public ServiceStateReport.Builder cdmaSystemId(Integer cdmaSystemId) {
      this.cdmaSystemId = cdmaSystemId;
      return this;
    }

    @Override
    public ServiceStateReport.Builder channelNumber(Integer channelNumber) {
      this.channelNumber = channelNumber;
      return this;
    }

    @Override
    public ServiceStateReport.Builder duplexMode(Integer duplexMode) {
      this.duplexMode = duplexMode;
      return this;
    }

    @Override
    public ServiceStateReport.Builder lteEarfcnRsrpBoost(Integer lteEarfcnRsrpBoost) {
      this.lteEarfcnRsrpBoost = lteEarfcnRsrpBoost;
      return this;
    }

    @Override
    public ServiceStateReport.Builder nrFrequencyRange(Integer nrFrequencyRange) {
      this.nrFrequencyRange = nrFrequencyRange;
      return this;
    }

    @Override
    public ServiceStateReport.Builder isDataRoamingFromRegistration(Boolean isDataRoamingFromRegistration) {
      this.isDataRoamingFromRegistration = isDataRoamingFromRegistration;
      return this;
    }

    @Override
    public ServiceStateReport.Builder isUsingCarrierAggregation(Boolean isUsingCarrierAggregation) {
      this.isUsingCarrierAggregation = isUsingCarrierAggregation;
      return this;
    }

    /**
     * Fails fast on null; once accepted, state can be replaced by a later call but never cleared
     * back to null.
     */
    @Override
    public ServiceStateReport.Builder state(Integer state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }

    @Override
    public ServiceStateReport.Builder dataRegState(Integer dataRegState) {
      this.dataRegState = dataRegState;
      return this;
    }

    @Override
    public ServiceStateReport.Builder roaming(Boolean roaming) {
      this.roaming = roaming;
      return this;
    }

    @Override
    public ServiceStateReport.Builder nrState(Integer nrState) {
      this.nrState = nrState;
      return this;
    }

    @Override
    public ServiceStateReport.Builder nrStatus(Integer nrStatus) {
      this.nrStatus = nrStatus;
      return this;
    }

    /**
     * Keeps the reference as given, so later changes to the caller's list are visible to this
     * builder before build().
     */
    @Override
    public ServiceStateReport.Builder networkRegistrationInfos(List<NetworkRegistrationInfoReport> networkRegistrationInfos) {
      this.networkRegistrationInfos = networkRegistrationInfos;
      return this;
    }

    /**
     * The last of the four eager null checks; calling this with a non-null value is what satisfies
     * the "string" requirement in build().
     */
    @Override
    public ServiceStateReport.Builder string(String string) {
      if (string == null) {
        throw new NullPointerException("Null string");
      }
      this.string = string;
      return this;
    }

    /**
     * Package-private. It names every unset required property before failing, so one exception
     * reports all the gaps at once instead of only the first.
     */
    @Override
    ServiceStateReport build() {
      // Starts empty, and each unset name is appended with a leading space, which provides the
      // separator in the message.
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (isManualSelection == null) {
        missing += " isManualSelection";
      }
      if (state == null) {
        missing += " state";
      }
      if (string == null) {
        missing += " string";
      }
      // Example: if only sourceClass and state were set, missing is " isManualSelection string"
      // and the message reads "Missing required properties: isManualSelection string".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes all thirty values positionally in field declaration order. Adding a field means
      // inserting it at the matching position here, in the constructor, and in equals, hashCode
      // and toString.
      return new AutoValue_ServiceStateReport(
          this.sourceClass,
          this.isSearching,
          this.voiceRoamingType,
          this.dataRoamingType,
          this.operatorAlphaLong,
          this.operatorAlphaShort,
          this.operatorNumeric,
          this.operatorAlphaLongRaw,
          this.operatorAlphaShortRaw,
          this.isIwlanPreferred,
          this.isManualSelection,
          this.isEmergencyOnly,
          this.rilVoiceRadioTechnology,
          this.rilDataRadioTechnology,
          this.cellBandwidths,
          this.cdmaNetworkId,
          this.cdmaSystemId,
          this.channelNumber,
          this.duplexMode,
          this.lteEarfcnRsrpBoost,
          this.nrFrequencyRange,
          this.isDataRoamingFromRegistration,
          this.isUsingCarrierAggregation,
          this.state,
          this.dataRegState,
          this.roaming,
          this.nrState,
          this.nrStatus,
          this.networkRegistrationInfos,
          this.string);
    }
  }

}
