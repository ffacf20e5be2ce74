/*
 * Holds an immutable record of SIP message details: a required source class name plus seven
 * optional fields (method, CSeq, response code and phrase, reason header cause and text, and call
 * ID), each of which may be null. Values are gathered by the Builder, whose build() requires only
 * sourceClass and then passes all eight to AutoValue_SipDetailsReport. This class's constructor
 * checks sourceClass for null again. equals and hashCode cover all eight fields with null-safe
 * handling, and toString prints every field, nulls included. Gson writes the source class under
 * the key "class".
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SipDetailsReport extends SipDetailsReport {

  private final String sourceClass;

  private final Integer method;

  private final Integer cSeq;

  private final Integer responseCode;

  private final String responsePhrase;

  private final Integer reasonHeaderCause;

  private final String reasonHeaderText;

  private final String callId;

  /**
   * Arguments follow the field order. Only sourceClass is validated; the other seven are stored as
   * given, null included.
   */
  $AutoValue_SipDetailsReport(
      String sourceClass,
      Integer method,
      Integer cSeq,
      Integer responseCode,
      String responsePhrase,
      Integer reasonHeaderCause,
      String reasonHeaderText,
      String callId) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.method = method;
    this.cSeq = cSeq;
    this.responseCode = responseCode;
    this.responsePhrase = responsePhrase;
    this.reasonHeaderCause = reasonHeaderCause;
    this.reasonHeaderText = reasonHeaderText;
    this.callId = callId;
  }

  /**
   * Serialized under the JSON key "class" instead of the accessor name.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Integer method() {
    return method;
  }

  @Override
  public Integer cSeq() {
    return cSeq;
  }

  @Override
  public Integer responseCode() {
    return responseCode;
  }

  @Override
  public String responsePhrase() {
    return responsePhrase;
  }

  @Override
  public Integer reasonHeaderCause() {
    return reasonHeaderCause;
  }

  @Override
  public String reasonHeaderText() {
    return reasonHeaderText;
  }

  @Override
  public String callId() {
    return callId;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, e.g. method=null, so the output always lists all eight
    // names.
    return "SipDetailsReport{"
        + "sourceClass=" + sourceClass + ", "
        + "method=" + method + ", "
        + "cSeq=" + cSeq + ", "
        + "responseCode=" + responseCode + ", "
        + "responsePhrase=" + responsePhrase + ", "
        + "reasonHeaderCause=" + reasonHeaderCause + ", "
        + "reasonHeaderText=" + reasonHeaderText + ", "
        + "callId=" + callId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SipDetailsReport and reads the other side through its accessors. Each optional
    // field counts as equal only when both sides are null or equals() holds, and the chain stops
    // at the first mismatch.
    if (o instanceof SipDetailsReport) {
      SipDetailsReport that = (SipDetailsReport) o;
      return this.sourceClass.equals(that.sourceClass())
          && (this.method == null ? that.method() == null : this.method.equals(that.method()))
          && (this.cSeq == null ? that.cSeq() == null : this.cSeq.equals(that.cSeq()))
          && (this.responseCode == null ? that.responseCode() == null : this.responseCode.equals(that.responseCode()))
          && (this.responsePhrase == null ? that.responsePhrase() == null : this.responsePhrase.equals(that.responsePhrase()))
          && (this.reasonHeaderCause == null ? that.reasonHeaderCause() == null : this.reasonHeaderCause.equals(that.reasonHeaderCause()))
          && (this.reasonHeaderText == null ? that.reasonHeaderText() == null : this.reasonHeaderText.equals(that.reasonHeaderText()))
          && (this.callId == null ? that.callId() == null : this.callId.equals(that.callId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the eight steps multiplies by 1000003 (wrapping on overflow) and then XORs in the
    // next field's hash, with null counting as 0. Earlier fields therefore pass through more
    // multiplies than later ones, so a field's position affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (method == null) ? 0 : method.hashCode();
    h$ *= 1000003;
    h$ ^= (cSeq == null) ? 0 : cSeq.hashCode();
    h$ *= 1000003;
    h$ ^= (responseCode == null) ? 0 : responseCode.hashCode();
    h$ *= 1000003;
    h$ ^= (responsePhrase == null) ? 0 : responsePhrase.hashCode();
    h$ *= 1000003;
    h$ ^= (reasonHeaderCause == null) ? 0 : reasonHeaderCause.hashCode();
    h$ *= 1000003;
    h$ ^= (reasonHeaderText == null) ? 0 : reasonHeaderText.hashCode();
    h$ *= 1000003;
    h$ ^= (callId == null) ? 0 : callId.hashCode();
    return h$;
  }

  /**
   * Collects values across setter calls. Every field starts null, and only sourceClass must be set
   * before build().
   */
  static class Builder extends SipDetailsReport.Builder {
    private String sourceClass;
    private Integer method;
    private Integer cSeq;
    private Integer responseCode;
    private String responsePhrase;
    private Integer reasonHeaderCause;
    private String reasonHeaderText;
    private String callId;
    Builder() {
    }
    @Override
    public SipDetailsReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    /**
     * Like the other optional setters, this accepts null, which clears any value set earlier.
     */
    @Override
    public SipDetailsReport.Builder method(Integer method) {
      this.method = method;
      return this;
    }
    @Override
    public SipDetailsReport.Builder cSeq(Integer cSeq) {
      this.cSeq = cSeq;
      return this;
    }
    @Override
    public SipDetailsReport.Builder responseCode(Integer responseCode) {
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public SipDetailsReport.Builder responsePhrase(String responsePhrase) {
      this.responsePhrase = responsePhrase;
      return this;
    }
    @Override
    public SipDetailsReport.Builder reasonHeaderCause(Integer reasonHeaderCause) {
      this.reasonHeaderCause = reasonHeaderCause;
      return this;
    }
    @Override
    public SipDetailsReport.Builder reasonHeaderText(String reasonHeaderText) {
      this.reasonHeaderText = reasonHeaderText;
      return this;
    }
    @Override
    public SipDetailsReport.Builder callId(String callId) {
      this.callId = callId;
      return this;
    }
    @Override
    public SipDetailsReport build() {
      // Only sourceClass is required, so the list of missing names can hold at most that one name.
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build(), so later setter calls and another build()
      // start from them.
      return new AutoValue_SipDetailsReport(
          this.sourceClass,
          this.method,
          this.cSeq,
          this.responseCode,
          this.responsePhrase,
          this.reasonHeaderCause,
          this.reasonHeaderText,
          this.callId);
    }
  }

}
