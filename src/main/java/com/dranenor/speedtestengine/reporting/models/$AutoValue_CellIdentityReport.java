/*
 * Immutable value for a cell identity in which sourceClass is the one required string and the
 * other 27 properties are optional and may be null. The nested Builder gathers values through
 * chained setters. Its build() checks that sourceClass was set, then passes all 28 values in
 * declared field order to the AutoValue_CellIdentityReport constructor. equals and hashCode treat
 * every property by value, with a null field matching only another null. toString lists the
 * properties in the same order as the fields.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CellIdentityReport extends CellIdentityReport {

  /**
   * Only sourceClass is guaranteed non-null. Every field below it may hold null, and the accessors
   * return that null unchanged.
   */
  private final String sourceClass;
  /**
   * The two list fields keep the exact references passed to the constructor, with no copy made
   * here. If a caller later changes such a list, the change shows in the accessors, equals,
   * hashCode and toString.
   */
  private final List<String> additionalPlmns;
  private final Integer arfcn;
  private final List<Integer> bands;
  private final Integer bandwidth;
  private final Integer basestationId;
  private final Integer bsic;
  private final Integer ci;
  private final Integer cid;
  private final ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo;
  private final Integer cpid;
  private final Integer earfcn;
  private final Integer lac;
  private final Integer latitude;
  private final Integer longitude;
  private final Integer mcc;
  private final String mccString;
  private final Integer mnc;
  private final String mncString;
  private final String mobileNetworkOperator;
  /**
   * nci is the only property held as a Long rather than an Integer, so its setter, accessor and
   * hash contribution all use Long.
   */
  private final Long nci;
  private final Integer networkId;
  private final Integer nrarfcn;
  private final Integer pci;
  private final Integer psc;
  private final Integer systemId;
  private final Integer tac;
  private final Integer uarfcn;

  /**
   * All values arrive positionally and most share the type Integer. If the parameter order drifted
   * from the order build() passes, the code would still compile but would silently store values
   * under the wrong properties.
   */
  $AutoValue_CellIdentityReport(
      String sourceClass,
      List<String> additionalPlmns,
      Integer arfcn,
      List<Integer> bands,
      Integer bandwidth,
      Integer basestationId,
      Integer bsic,
      Integer ci,
      Integer cid,
      ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo,
      Integer cpid,
      Integer earfcn,
      Integer lac,
      Integer latitude,
      Integer longitude,
      Integer mcc,
      String mccString,
      Integer mnc,
      String mncString,
      String mobileNetworkOperator,
      Long nci,
      Integer networkId,
      Integer nrarfcn,
      Integer pci,
      Integer psc,
      Integer systemId,
      Integer tac,
      Integer uarfcn) {
    // This is the only validation in the constructor. The other 27 values are stored as given,
    // null included.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.additionalPlmns = additionalPlmns;
    this.arfcn = arfcn;
    this.bands = bands;
    this.bandwidth = bandwidth;
    this.basestationId = basestationId;
    this.bsic = bsic;
    this.ci = ci;
    this.cid = cid;
    this.closedSubscriberGroupInfo = closedSubscriberGroupInfo;
    this.cpid = cpid;
    this.earfcn = earfcn;
    this.lac = lac;
    this.latitude = latitude;
    this.longitude = longitude;
    this.mcc = mcc;
    this.mccString = mccString;
    this.mnc = mnc;
    this.mncString = mncString;
    this.mobileNetworkOperator = mobileNetworkOperator;
    this.nci = nci;
    this.networkId = networkId;
    this.nrarfcn = nrarfcn;
    this.pci = pci;
    this.psc = psc;
    this.systemId = systemId;
    this.tac = tac;
    this.uarfcn = uarfcn;
  }

  /**
   * Gson's SerializedName annotation gives this property the name "class". It is the only accessor
   * in this class that carries a name of its own.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  /**
   * This accessor and the ones after it return the stored field directly. Optional ones may
   * therefore return null, and list accessors hand out the same list objects the constructor
   * received.
   */
  @Override
  public List<String> additionalPlmns() {
    return additionalPlmns;
  }

  @Override
  public Integer arfcn() {
    return arfcn;
  }

  @Override
  public List<Integer> bands() {
    return bands;
  }

  @Override
  public Integer bandwidth() {
    return bandwidth;
  }

  @Override
  public Integer basestationId() {
    return basestationId;
  }

  @Override
  public Integer bsic() {
    return bsic;
  }

  @Override
  public Integer ci() {
    return ci;
  }

  @Override
  public Integer cid() {
    return cid;
  }

  @Override
  public ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo() {
    return closedSubscriberGroupInfo;
  }

  @Override
  public Integer cpid() {
    return cpid;
  }

  @Override
  public Integer earfcn() {
    return earfcn;
  }

  @Override
  public Integer lac() {
    return lac;
  }

  @Override
  public Integer latitude() {
    return latitude;
  }

  @Override
  public Integer longitude() {
    return longitude;
  }

  /**
   * mcc and mccString are independent properties, each set and compared on its own. Nothing here
   * keeps the number and the string consistent, and the same holds for mnc and mncString.
   */
  @Override
  public Integer mcc() {
    return mcc;
  }

  @Override
  public String mccString() {
    return mccString;
  }

  @Override
  public Integer mnc() {
    return mnc;
  }

  @Override
  public String mncString() {
    return mncString;
  }

  @Override
  public String mobileNetworkOperator() {
    return mobileNetworkOperator;
  }

  @Override
  public Long nci() {
    return nci;
  }

  @Override
  public Integer networkId() {
    return networkId;
  }

  @Override
  public Integer nrarfcn() {
    return nrarfcn;
  }

  @Override
  public Integer pci() {
    return pci;
  }

  @Override
  public Integer psc() {
    return psc;
  }

  @Override
  public Integer systemId() {
    return systemId;
  }

  @Override
  public Integer tac() {
    return tac;
  }

  @Override
  public Integer uarfcn() {
    return uarfcn;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null. For example, a report built with
    // only sourceClass "X" begins "CellIdentityReport{sourceClass=X, additionalPlmns=null,
    // arfcn=null". Lists print through their own toString.
    return "CellIdentityReport{"
         + "sourceClass=" + sourceClass + ", "
         + "additionalPlmns=" + additionalPlmns + ", "
         + "arfcn=" + arfcn + ", "
         + "bands=" + bands + ", "
         + "bandwidth=" + bandwidth + ", "
         + "basestationId=" + basestationId + ", "
         + "bsic=" + bsic + ", "
         + "ci=" + ci + ", "
         + "cid=" + cid + ", "
         + "closedSubscriberGroupInfo=" + closedSubscriberGroupInfo + ", "
         + "cpid=" + cpid + ", "
         + "earfcn=" + earfcn + ", "
         + "lac=" + lac + ", "
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude + ", "
         + "mcc=" + mcc + ", "
         + "mccString=" + mccString + ", "
         + "mnc=" + mnc + ", "
         + "mncString=" + mncString + ", "
         + "mobileNetworkOperator=" + mobileNetworkOperator + ", "
         + "nci=" + nci + ", "
         + "networkId=" + networkId + ", "
         + "nrarfcn=" + nrarfcn + ", "
         + "pci=" + pci + ", "
         + "psc=" + psc + ", "
         + "systemId=" + systemId + ", "
         + "tac=" + tac + ", "
         + "uarfcn=" + uarfcn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read only through its accessors, so it can equal any CellIdentityReport
    // whose accessors return equal values, not only instances of this class.
    if (o instanceof CellIdentityReport) {
      CellIdentityReport that = (CellIdentityReport) o;
      // sourceClass needs no null guard because the constructor rejects null. Each later term
      // matches a null field only to a null accessor result and otherwise delegates to equals. The
      // && chain stops at the first differing property, and lists are compared with List.equals,
      // so element order matters.
      return this.sourceClass.equals(that.sourceClass())
          && (this.additionalPlmns == null ? that.additionalPlmns() == null : this.additionalPlmns.equals(that.additionalPlmns()))
          && (this.arfcn == null ? that.arfcn() == null : this.arfcn.equals(that.arfcn()))
          && (this.bands == null ? that.bands() == null : this.bands.equals(that.bands()))
          && (this.bandwidth == null ? that.bandwidth() == null : this.bandwidth.equals(that.bandwidth()))
          && (this.basestationId == null ? that.basestationId() == null : this.basestationId.equals(that.basestationId()))
          && (this.bsic == null ? that.bsic() == null : this.bsic.equals(that.bsic()))
          && (this.ci == null ? that.ci() == null : this.ci.equals(that.ci()))
          && (this.cid == null ? that.cid() == null : this.cid.equals(that.cid()))
          && (this.closedSubscriberGroupInfo == null ? that.closedSubscriberGroupInfo() == null : this.closedSubscriberGroupInfo.equals(that.closedSubscriberGroupInfo()))
          && (this.cpid == null ? that.cpid() == null : this.cpid.equals(that.cpid()))
          && (this.earfcn == null ? that.earfcn() == null : this.earfcn.equals(that.earfcn()))
          && (this.lac == null ? that.lac() == null : this.lac.equals(that.lac()))
          && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
          && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
          && (this.mcc == null ? that.mcc() == null : this.mcc.equals(that.mcc()))
          && (this.mccString == null ? that.mccString() == null : this.mccString.equals(that.mccString()))
          && (this.mnc == null ? that.mnc() == null : this.mnc.equals(that.mnc()))
          && (this.mncString == null ? that.mncString() == null : this.mncString.equals(that.mncString()))
          && (this.mobileNetworkOperator == null ? that.mobileNetworkOperator() == null : this.mobileNetworkOperator.equals(that.mobileNetworkOperator()))
          && (this.nci == null ? that.nci() == null : this.nci.equals(that.nci()))
          && (this.networkId == null ? that.networkId() == null : this.networkId.equals(that.networkId()))
          && (this.nrarfcn == null ? that.nrarfcn() == null : this.nrarfcn.equals(that.nrarfcn()))
          && (this.pci == null ? that.pci() == null : this.pci.equals(that.pci()))
          && (this.psc == null ? that.psc() == null : this.psc.equals(that.psc()))
          && (this.systemId == null ? that.systemId() == null : this.systemId.equals(that.systemId()))
          && (this.tac == null ? that.tac() == null : this.tac.equals(that.tac()))
          && (this.uarfcn == null ? that.uarfcn() == null : this.uarfcn.equals(that.uarfcn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each property multiplies the running value by 1000003 and then XORs in its
    // own hash, with null contributing 0. A null field still costs a multiplication, so the same
    // values in different positions hash differently. For a report with only sourceClass set, the
    // first round gives 1000003 ^ sourceClass.hashCode(), and 27 more rounds follow that multiply
    // and XOR with 0. int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    // Every property mixed in here is also compared in equals, which keeps equal reports at equal
    // hashes. If a property were hashed here but left out of equals, two equal reports could hash
    // differently.
    h$ ^= (additionalPlmns == null) ? 0 : this.additionalPlmns.hashCode();
    h$ *= 1000003;
    h$ ^= (arfcn == null) ? 0 : this.arfcn.hashCode();
    h$ *= 1000003;
    h$ ^= (bands == null) ? 0 : this.bands.hashCode();
    h$ *= 1000003;
    h$ ^= (bandwidth == null) ? 0 : this.bandwidth.hashCode();
    h$ *= 1000003;
    h$ ^= (basestationId == null) ? 0 : this.basestationId.hashCode();
    h$ *= 1000003;
    h$ ^= (bsic == null) ? 0 : this.bsic.hashCode();
    h$ *= 1000003;
    h$ ^= (ci == null) ? 0 : this.ci.hashCode();
    h$ *= 1000003;
    h$ ^= (cid == null) ? 0 : this.cid.hashCode();
    h$ *= 1000003;
    h$ ^= (closedSubscriberGroupInfo == null) ? 0 : this.closedSubscriberGroupInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (cpid == null) ? 0 : this.cpid.hashCode();
    h$ *= 1000003;
    h$ ^= (earfcn == null) ? 0 : this.earfcn.hashCode();
    h$ *= 1000003;
    h$ ^= (lac == null) ? 0 : this.lac.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (mcc == null) ? 0 : this.mcc.hashCode();
    h$ *= 1000003;
    h$ ^= (mccString == null) ? 0 : this.mccString.hashCode();
    h$ *= 1000003;
    h$ ^= (mnc == null) ? 0 : this.mnc.hashCode();
    h$ *= 1000003;
    h$ ^= (mncString == null) ? 0 : this.mncString.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileNetworkOperator == null) ? 0 : this.mobileNetworkOperator.hashCode();
    h$ *= 1000003;
    h$ ^= (nci == null) ? 0 : this.nci.hashCode();
    h$ *= 1000003;
    h$ ^= (networkId == null) ? 0 : this.networkId.hashCode();
    h$ *= 1000003;
    h$ ^= (nrarfcn == null) ? 0 : this.nrarfcn.hashCode();
    h$ *= 1000003;
    h$ ^= (pci == null) ? 0 : this.pci.hashCode();
    h$ *= 1000003;
    h$ ^= (psc == null) ? 0 : this.psc.hashCode();
    h$ *= 1000003;
    h$ ^= (systemId == null) ? 0 : this.systemId.hashCode();
    h$ *= 1000003;
    h$ ^= (tac == null) ? 0 : this.tac.hashCode();
    h$ *= 1000003;
    h$ ^= (uarfcn == null) ? 0 : this.uarfcn.hashCode();
    return h$;
  }

  /**
   * A mutable builder whose fields all start as null. Each setter overwrites the earlier value and
   * returns this for chaining. build() may be called repeatedly, and each call creates a new
   * report from the values held at that moment.
   */
  static class Builder extends CellIdentityReport.Builder {
    private String sourceClass;
    private List<String> additionalPlmns;
    private Integer arfcn;
    private List<Integer> bands;
    private Integer bandwidth;
    private Integer basestationId;
    private Integer bsic;
    private Integer ci;
    private Integer cid;
    private ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo;
    private Integer cpid;
    private Integer earfcn;
    private Integer lac;
    private Integer latitude;
    private Integer longitude;
    private Integer mcc;
    private String mccString;
    private Integer mnc;
    private String mncString;
    private String mobileNetworkOperator;
    private Long nci;
    private Integer networkId;
    private Integer nrarfcn;
    private Integer pci;
    private Integer psc;
    private Integer systemId;
    private Integer tac;
    private Integer uarfcn;
    Builder() {
    }
    @Override
    public CellIdentityReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public CellIdentityReport.Builder additionalPlmns(List<String> additionalPlmns) {
      this.additionalPlmns = additionalPlmns;
      return this;
    }
    @Override
    public CellIdentityReport.Builder arfcn(Integer arfcn) {
      this.arfcn = arfcn;
      return this;
    }
    @Override
    public CellIdentityReport.Builder bands(List<Integer> bands) {
      this.bands = bands;
      return this;
    }
    @Override
    public CellIdentityReport.Builder bandwidth(Integer bandwidth) {
      this.bandwidth = bandwidth;
      return this;
    }
    @Override
    public CellIdentityReport.Builder basestationId(Integer basestationId) {
      this.basestationId = basestationId;
      return this;
    }
    @Override
    public CellIdentityReport.Builder bsic(Integer bsic) {
      this.bsic = bsic;
      return this;
    }
    @Override
    public CellIdentityReport.Builder ci(Integer ci) {
      this.ci = ci;
      return this;
    }
    @Override
    public CellIdentityReport.Builder cid(Integer cid) {
      this.cid = cid;
      return this;
    }
    @Override
    public CellIdentityReport.Builder closedSubscriberGroupInfo(ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo) {
      this.closedSubscriberGroupInfo = closedSubscriberGroupInfo;
      return this;
    }
    @Override
    public CellIdentityReport.Builder cpid(Integer cpid) {
      this.cpid = cpid;
      return this;
    }
    @Override
    public CellIdentityReport.Builder earfcn(Integer earfcn) {
      this.earfcn = earfcn;
      return this;
    }
    @Override
    public CellIdentityReport.Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }
    @Override
    public CellIdentityReport.Builder latitude(Integer latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public CellIdentityReport.Builder longitude(Integer longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public CellIdentityReport.Builder mcc(Integer mcc) {
      this.mcc = mcc;
      return this;
    }
    @Override
    public CellIdentityReport.Builder mccString(String mccString) {
      this.mccString = mccString;
      return this;
    }
    @Override
    public CellIdentityReport.Builder mnc(Integer mnc) {
      this.mnc = mnc;
      return this;
    }
    @Override
    public CellIdentityReport.Builder mncString(String mncString) {
      this.mncString = mncString;
      return this;
    }
    @Override
    public CellIdentityReport.Builder mobileNetworkOperator(String mobileNetworkOperator) {
      this.mobileNetworkOperator = mobileNetworkOperator;
      return this;
    }
    @Override
    public CellIdentityReport.Builder nci(Long nci) {
      this.nci = nci;
      return this;
    }
    @Override
    public CellIdentityReport.Builder networkId(Integer networkId) {
      this.networkId = networkId;
      return this;
    }
    @Override
    public CellIdentityReport.Builder nrarfcn(Integer nrarfcn) {
      this.nrarfcn = nrarfcn;
      return this;
    }
    @Override
    public CellIdentityReport.Builder pci(Integer pci) {
      this.pci = pci;
      return this;
    }
    @Override
    public CellIdentityReport.Builder psc(Integer psc) {
      this.psc = psc;
      return this;
    }
    @Override
    public CellIdentityReport.Builder systemId(Integer systemId) {
      this.systemId = systemId;
      return this;
    }
    @Override
    public CellIdentityReport.Builder tac(Integer tac) {
      this.tac = tac;
      return this;
    }
    @Override
    public CellIdentityReport.Builder uarfcn(Integer uarfcn) {
      this.uarfcn = uarfcn;
      return this;
    }
    @Override
    public CellIdentityReport build() {
      if (this.sourceClass == null) {
        String missing = "";
        missing += " sourceClass";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values go in the same order as the fields declared above. Adding a property means updating
      // the field, constructor, accessor, setter, this call, equals, hashCode and toString
      // together, keeping the same position in each.
      return new AutoValue_CellIdentityReport(
          this.sourceClass,
          this.additionalPlmns,
          this.arfcn,
          this.bands,
          this.bandwidth,
          this.basestationId,
          this.bsic,
          this.ci,
          this.cid,
          this.closedSubscriberGroupInfo,
          this.cpid,
          this.earfcn,
          this.lac,
          this.latitude,
          this.longitude,
          this.mcc,
          this.mccString,
          this.mnc,
          this.mncString,
          this.mobileNetworkOperator,
          this.nci,
          this.networkId,
          this.nrarfcn,
          this.pci,
          this.psc,
          this.systemId,
          this.tac,
          this.uarfcn);
    }
  }

}
