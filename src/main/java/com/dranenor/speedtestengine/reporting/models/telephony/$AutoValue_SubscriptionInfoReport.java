/*
 * Holds an immutable snapshot of one subscription's telephony attributes for reporting, with
 * value-based equality, hashing and a readable text form. Instances are put together through the
 * nested Builder. The Builder collects each property in a boxed or nullable slot, checks in
 * build() that every required one was set, and then passes all of them by position to the
 * constructor of the concrete subclass AutoValue_SubscriptionInfoReport. The constructor stores
 * each argument in a final field, and equals, hashCode and toString all read the same nineteen
 * values. sourceClass and carrierName can never be null, while the String and Boolean properties
 * can.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

 /**
  * Abstract, so instances come from a concrete subclass such as the
  * AutoValue_SubscriptionInfoReport that build() creates.
  */
 abstract  class $AutoValue_SubscriptionInfoReport extends SubscriptionInfoReport {

  /**
   * Required and non-null. It is the first value folded into equals and hashCode, and it is
   * exposed through the accessor that carries the serialized name class.
   */
  private final String sourceClass;

  private final int subscriptionId;

  /**
   * Nullable, like displayName and countryIso. equals treats two nulls as equal, and hashCode
   * counts a null as 0.
   */
  private final String iccId;

  private final int simSlotIndex;

  private final String displayName;

  private final String carrierName;

  /**
   * Kept as a plain int, compared with == in equals and XORed into the hash as its own value.
   */
  private final int dataRoaming;

  private final int mcc;

  private final int mnc;

  private final String countryIso;

  private final boolean networkRoaming;

  private final boolean hidden;

  /**
   * Boxed, like the other default flags, embedded and activeDataSubscription, so each can be null
   * as well as true or false. equals and hashCode keep null distinct from false.
   */
  private final Boolean defaultDataSubscription;

  private final Boolean defaultSmsSubscription;

  private final Boolean defaultVoiceSubscription;

  private final Boolean embedded;

  /**
   * Stored alongside the int mcc, as mncString is alongside mnc. No agreement between the string
   * and int forms is checked anywhere here.
   */
  private final String mccString;

  private final String mncString;

  private final Boolean activeDataSubscription;

  /**
   * Package-private and takes all nineteen values in declaration order, so any caller passing
   * arguments by position, as build() does, must keep that order.
   */
  $AutoValue_SubscriptionInfoReport(
      String sourceClass,
      int subscriptionId,
      String iccId,
      int simSlotIndex,
      String displayName,
      String carrierName,
      int dataRoaming,
      int mcc,
      int mnc,
      String countryIso,
      boolean networkRoaming,
      boolean hidden,
      Boolean defaultDataSubscription,
      Boolean defaultSmsSubscription,
      Boolean defaultVoiceSubscription,
      Boolean embedded,
      String mccString,
      String mncString,
      Boolean activeDataSubscription) {
    // Refuses a null sourceClass, because equals and hashCode dereference this field with no null
    // guard.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.subscriptionId = subscriptionId;
    this.iccId = iccId;
    this.simSlotIndex = simSlotIndex;
    this.displayName = displayName;
    // Refused for the same reason as sourceClass: carrierName is dereferenced unguarded in equals
    // and hashCode.
    if (carrierName == null) {
      throw new NullPointerException("Null carrierName");
    }
    this.carrierName = carrierName;
    this.dataRoaming = dataRoaming;
    this.mcc = mcc;
    this.mnc = mnc;
    this.countryIso = countryIso;
    this.networkRoaming = networkRoaming;
    this.hidden = hidden;
    this.defaultDataSubscription = defaultDataSubscription;
    this.defaultSmsSubscription = defaultSmsSubscription;
    this.defaultVoiceSubscription = defaultVoiceSubscription;
    this.embedded = embedded;
    this.mccString = mccString;
    this.mncString = mncString;
    this.activeDataSubscription = activeDataSubscription;
  }

  @Override
  public Boolean activeDataSubscription() {
    return activeDataSubscription;
  }

  @Override
  public String carrierName() {
    return carrierName;
  }

  @Override
  public String countryIso() {
    return countryIso;
  }

  @Override
  public int dataRoaming() {
    return dataRoaming;
  }

  @Override
  public Boolean defaultDataSubscription() {
    return defaultDataSubscription;
  }

  @Override
  public Boolean defaultSmsSubscription() {
    return defaultSmsSubscription;
  }

  @Override
  public Boolean defaultVoiceSubscription() {
    return defaultVoiceSubscription;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public Boolean embedded() {
    return embedded;
  }

  /**
   * Compares against any SubscriptionInfoReport through its accessors, not only against this
   * class, so another subclass holding the same values is equal. Primitives use ==, nullable
   * fields match when both are null or equals() agrees, and the non-null sourceClass and
   * carrierName are compared directly.
   */
  @Override
  public boolean equals(Object o) {
    // Returns early on self comparison, before the nineteen field checks.
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionInfoReport) {
      SubscriptionInfoReport that = (SubscriptionInfoReport) o;
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.subscriptionId == that.subscriptionId())
           && ((this.iccId == null) ? (that.iccId() == null) : this.iccId.equals(that.iccId()))
           && (this.simSlotIndex == that.simSlotIndex())
           && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && (this.carrierName.equals(that.carrierName()))
           && (this.dataRoaming == that.dataRoaming())
           && (this.mcc == that.mcc())
           && (this.mnc == that.mnc())
           && ((this.countryIso == null) ? (that.countryIso() == null) : this.countryIso.equals(that.countryIso()))
           && (this.networkRoaming == that.networkRoaming())
           && (this.hidden == that.hidden())
           && ((this.defaultDataSubscription == null) ? (that.defaultDataSubscription() == null) : this.defaultDataSubscription.equals(that.defaultDataSubscription()))
           && ((this.defaultSmsSubscription == null) ? (that.defaultSmsSubscription() == null) : this.defaultSmsSubscription.equals(that.defaultSmsSubscription()))
           && ((this.defaultVoiceSubscription == null) ? (that.defaultVoiceSubscription() == null) : this.defaultVoiceSubscription.equals(that.defaultVoiceSubscription()))
           && ((this.embedded == null) ? (that.embedded() == null) : this.embedded.equals(that.embedded()))
           && ((this.mccString == null) ? (that.mccString() == null) : this.mccString.equals(that.mccString()))
           && ((this.mncString == null) ? (that.mncString() == null) : this.mncString.equals(that.mncString()))
           && ((this.activeDataSubscription == null) ? (that.activeDataSubscription() == null) : this.activeDataSubscription.equals(that.activeDataSubscription()));
    }
    // Reached by null and by objects of any other type, since instanceof is false for null.
    return false;
  }

  /**
   * Folds every field in the same order as equals: multiply the running value by 1000003, then XOR
   * in that field's hash, so equal reports always give equal hashes. Overflow wraps silently under
   * int arithmetic. For example, h starts at 1, becomes 1000003 after the first multiplication,
   * and is then XORed with sourceClass.hashCode() before the next step.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.sourceClass.hashCode();
    h *= 1000003;
    h ^= this.subscriptionId;
    h *= 1000003;
    // A null value contributes 0, matching equals, which treats two nulls as equal.
    h ^= (iccId == null) ? 0 : this.iccId.hashCode();
    h *= 1000003;
    h ^= this.simSlotIndex;
    h *= 1000003;
    h ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h *= 1000003;
    h ^= this.carrierName.hashCode();
    h *= 1000003;
    h ^= this.dataRoaming;
    h *= 1000003;
    h ^= this.mcc;
    h *= 1000003;
    h ^= this.mnc;
    h *= 1000003;
    h ^= (countryIso == null) ? 0 : this.countryIso.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= this.networkRoaming ? 1231 : 1237;
    h *= 1000003;
    h ^= this.hidden ? 1231 : 1237;
    h *= 1000003;
    h ^= (defaultDataSubscription == null) ? 0 : this.defaultDataSubscription.hashCode();
    h *= 1000003;
    h ^= (defaultSmsSubscription == null) ? 0 : this.defaultSmsSubscription.hashCode();
    h *= 1000003;
    h ^= (defaultVoiceSubscription == null) ? 0 : this.defaultVoiceSubscription.hashCode();
    h *= 1000003;
    h ^= (embedded == null) ? 0 : this.embedded.hashCode();
    h *= 1000003;
    h ^= (mccString == null) ? 0 : this.mccString.hashCode();
    h *= 1000003;
    h ^= (mncString == null) ? 0 : this.mncString.hashCode();
    h *= 1000003;
    h ^= (activeDataSubscription == null) ? 0 : this.activeDataSubscription.hashCode();
    return h;
  }

  @Override
  public boolean hidden() {
    return hidden;
  }

  @Override
  public String iccId() {
    return iccId;
  }

  @Override
  public int mcc() {
    return mcc;
  }

  @Override
  public String mccString() {
    return mccString;
  }

  @Override
  public int mnc() {
    return mnc;
  }

  @Override
  public String mncString() {
    return mncString;
  }

  @Override
  public boolean networkRoaming() {
    return networkRoaming;
  }

  @Override
  public int simSlotIndex() {
    return simSlotIndex;
  }

  /**
   * class is a Java keyword and cannot be an accessor name, so the annotation attaches that name
   * to sourceClass instead.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public int subscriptionId() {
    return subscriptionId;
  }

  /**
   * Lists all nineteen fields in declaration order. Null values print as the text null through
   * string concatenation.
   */
  @Override
  public String toString() {
    return "SubscriptionInfoReport{"
        + "sourceClass=" + sourceClass + ", "
        + "subscriptionId=" + subscriptionId + ", "
        + "iccId=" + iccId + ", "
        + "simSlotIndex=" + simSlotIndex + ", "
        + "displayName=" + displayName + ", "
        + "carrierName=" + carrierName + ", "
        + "dataRoaming=" + dataRoaming + ", "
        + "mcc=" + mcc + ", "
        + "mnc=" + mnc + ", "
        + "countryIso=" + countryIso + ", "
        + "networkRoaming=" + networkRoaming + ", "
        + "hidden=" + hidden + ", "
        + "defaultDataSubscription=" + defaultDataSubscription + ", "
        + "defaultSmsSubscription=" + defaultSmsSubscription + ", "
        + "defaultVoiceSubscription=" + defaultVoiceSubscription + ", "
        + "embedded=" + embedded + ", "
        + "mccString=" + mccString + ", "
        + "mncString=" + mncString + ", "
        + "activeDataSubscription=" + activeDataSubscription
        + "}";
  }

  /**
   * Uses boxed or nullable slots, so a property that was never set stays null and build() can tell
   * it apart from a set zero or false. Setters return this for chaining. build() does not clear
   * the slots, so one builder can produce several reports.
   */
  static class Builder extends SubscriptionInfoReport.Builder {
    private String sourceClass;
    /**
     * Integer rather than int, so null marks subscriptionId as never set. simSlotIndex,
     * dataRoaming, mcc and mnc use Integer for the same reason, and networkRoaming and hidden use
     * Boolean.
     */
    private Integer subscriptionId;
    private String iccId;
    private Integer simSlotIndex;
    private String displayName;
    private String carrierName;
    private Integer dataRoaming;
    private Integer mcc;
    private Integer mnc;
    private String countryIso;
    private Boolean networkRoaming;
    private Boolean hidden;
    private Boolean defaultDataSubscription;
    private Boolean defaultSmsSubscription;
    private Boolean defaultVoiceSubscription;
    private Boolean embedded;
    private String mccString;
    private String mncString;
    private Boolean activeDataSubscription;
    Builder() {
    }
    @Override
    public SubscriptionInfoReport.Builder activeDataSubscription(Boolean activeDataSubscription) {
      this.activeDataSubscription = activeDataSubscription;
      return this;
    }
    /**
     * Fails if any of nine properties is unset: sourceClass, subscriptionId, simSlotIndex,
     * carrierName, dataRoaming, mcc, mnc, networkRoaming and hidden. It reports every missing one
     * at once rather than stopping at the first. The other ten properties may stay null.
     */
    @Override
    public SubscriptionInfoReport build() {
      if (this.sourceClass == null
          || this.subscriptionId == null
          || this.simSlotIndex == null
          || this.carrierName == null
          || this.dataRoaming == null
          || this.mcc == null
          || this.mnc == null
          || this.networkRoaming == null
          || this.hidden == null) {
        // Each name is appended with a leading space. With only sourceClass and carrierName set,
        // the message reads: Missing required properties: subscriptionId simSlotIndex dataRoaming
        // mcc mnc networkRoaming hidden.
        StringBuilder missing = new StringBuilder();
        if (this.sourceClass == null) {
          missing.append(" sourceClass");
        }
        if (this.subscriptionId == null) {
          missing.append(" subscriptionId");
        }
        if (this.simSlotIndex == null) {
          missing.append(" simSlotIndex");
        }
        if (this.carrierName == null) {
          missing.append(" carrierName");
        }
        if (this.dataRoaming == null) {
          missing.append(" dataRoaming");
        }
        if (this.mcc == null) {
          missing.append(" mcc");
        }
        if (this.mnc == null) {
          missing.append(" mnc");
        }
        if (this.networkRoaming == null) {
          missing.append(" networkRoaming");
        }
        if (this.hidden == null) {
          missing.append(" hidden");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer and Boolean slots are unboxed here into the constructor's int and boolean
      // parameters. The check above has already rejected a null in any of them.
      return new AutoValue_SubscriptionInfoReport(
          this.sourceClass,
          this.subscriptionId,
          this.iccId,
          this.simSlotIndex,
          this.displayName,
          this.carrierName,
          this.dataRoaming,
          this.mcc,
          this.mnc,
          this.countryIso,
          this.networkRoaming,
          this.hidden,
          this.defaultDataSubscription,
          this.defaultSmsSubscription,
          this.defaultVoiceSubscription,
          this.embedded,
          this.mccString,
          this.mncString,
          this.activeDataSubscription);
    }
    @Override
    public SubscriptionInfoReport.Builder carrierName(String carrierName) {
      // Rejects null at the setter, so a null carrierName fails where it is passed rather than
      // later at build().
      if (carrierName == null) {
        throw new NullPointerException("Null carrierName");
      }
      this.carrierName = carrierName;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder countryIso(String countryIso) {
      this.countryIso = countryIso;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder dataRoaming(int dataRoaming) {
      this.dataRoaming = dataRoaming;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder defaultDataSubscription(Boolean defaultDataSubscription) {
      this.defaultDataSubscription = defaultDataSubscription;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder defaultSmsSubscription(Boolean defaultSmsSubscription) {
      this.defaultSmsSubscription = defaultSmsSubscription;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder defaultVoiceSubscription(Boolean defaultVoiceSubscription) {
      this.defaultVoiceSubscription = defaultVoiceSubscription;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder embedded(Boolean embedded) {
      this.embedded = embedded;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder hidden(boolean hidden) {
      this.hidden = hidden;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder iccId(String iccId) {
      this.iccId = iccId;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder mcc(int mcc) {
      this.mcc = mcc;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder mccString(String mccString) {
      this.mccString = mccString;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder mnc(int mnc) {
      this.mnc = mnc;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder mncString(String mncString) {
      this.mncString = mncString;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder networkRoaming(boolean networkRoaming) {
      this.networkRoaming = networkRoaming;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder simSlotIndex(int simSlotIndex) {
      this.simSlotIndex = simSlotIndex;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder subscriptionId(int subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }
    @Override
    public SubscriptionInfoReport.Builder sourceClass(String sourceClass) {
      // Uses the same eager null check as carrierName, so build() never sees a null that was
      // passed in explicitly.
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
  }

}
