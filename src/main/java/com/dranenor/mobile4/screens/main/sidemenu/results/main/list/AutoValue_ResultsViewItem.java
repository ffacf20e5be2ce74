/*
 * Immutable value implementation of ResultsViewItem, holding the text, icon and flag values for
 * one row of the results list. Values enter only through the nested Builder, which rejects null
 * text or guid and checks that every property was set, so the final reference fields are never
 * null. equals and hashCode cover all ten properties, which lets rows be compared by content.
 * toBuilder() copies an item so that one property can change without touching the original.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

final class AutoValue_ResultsViewItem extends ResultsViewItem {

  /**
   * Builder.build() guarantees that the four reference fields are non-null, which is why equals
   * and hashCode call methods on them without null checks.
   */
  private final String resultGuid;
  /**
   * Stored as plain ints. Any meaning as drawable resources comes from the caller.
   */
  private final int connectionIconDrawable;
  private final int deviceTypeIconDrawable;
  private final CharSequence uploadSpeedText;
  private final CharSequence downloadSpeedText;
  private final CharSequence dateText;
  private final boolean notesIconVisibility;
  private final boolean selected;
  private final boolean singleConnection;
  private final boolean vpnStatus;

  private AutoValue_ResultsViewItem(
      String resultGuid,
      int connectionIconDrawable,
      int deviceTypeIconDrawable,
      CharSequence uploadSpeedText,
      CharSequence downloadSpeedText,
      CharSequence dateText,
      boolean notesIconVisibility,
      boolean selected,
      boolean singleConnection,
      boolean vpnStatus) {
    this.resultGuid = resultGuid;
    this.connectionIconDrawable = connectionIconDrawable;
    this.deviceTypeIconDrawable = deviceTypeIconDrawable;
    this.uploadSpeedText = uploadSpeedText;
    this.downloadSpeedText = downloadSpeedText;
    this.dateText = dateText;
    this.notesIconVisibility = notesIconVisibility;
    this.selected = selected;
    this.singleConnection = singleConnection;
    this.vpnStatus = vpnStatus;
  }

  @Override
  public String resultGuid() {
    return resultGuid;
  }

  @Override
  int connectionIconDrawable() {
    return connectionIconDrawable;
  }

  @Override
  int deviceTypeIconDrawable() {
    return deviceTypeIconDrawable;
  }

  @Override
  CharSequence uploadSpeedText() {
    return uploadSpeedText;
  }

  @Override
  CharSequence downloadSpeedText() {
    return downloadSpeedText;
  }

  @Override
  CharSequence dateText() {
    return dateText;
  }

  @Override
  boolean notesIconVisibility() {
    return notesIconVisibility;
  }

  @Override
  boolean selected() {
    return selected;
  }

  @Override
  boolean singleConnection() {
    return singleConnection;
  }

  @Override
  boolean vpnStatus() {
    return vpnStatus;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order. The CharSequence fields print through their own
    // toString.
    return "ResultsViewItem{"
        + "resultGuid=" + resultGuid + ", "
        + "connectionIconDrawable=" + connectionIconDrawable + ", "
        + "deviceTypeIconDrawable=" + deviceTypeIconDrawable + ", "
        + "uploadSpeedText=" + uploadSpeedText + ", "
        + "downloadSpeedText=" + downloadSpeedText + ", "
        + "dateText=" + dateText + ", "
        + "notesIconVisibility=" + notesIconVisibility + ", "
        + "selected=" + selected + ", "
        + "singleConnection=" + singleConnection + ", "
        + "vpnStatus=" + vpnStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ResultsViewItem, not just this class, and reads the other side through its
    // accessors, so another implementation holding equal values compares equal.
    if (o instanceof ResultsViewItem) {
      ResultsViewItem that = (ResultsViewItem) o;
      // Text fields are compared with each CharSequence's own equals. A String never equals a
      // non-String CharSequence with the same characters, so mixing text types makes otherwise
      // identical rows unequal.
      return (this.resultGuid.equals(that.resultGuid()))
           && (this.connectionIconDrawable == that.connectionIconDrawable())
           && (this.deviceTypeIconDrawable == that.deviceTypeIconDrawable())
           && (this.uploadSpeedText.equals(that.uploadSpeedText()))
           && (this.downloadSpeedText.equals(that.downloadSpeedText()))
           && (this.dateText.equals(that.dateText()))
           && (this.notesIconVisibility == that.notesIconVisibility())
           && (this.selected == that.selected())
           && (this.singleConnection == that.singleConnection())
           && (this.vpnStatus == that.vpnStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property into h by multiplying by 1000003 and then XORing in the property's hash.
    // The int multiplication may overflow and wrap, which is harmless because only consistency
    // with equals matters. First step: h = 1 * 1000003 = 1000003, which is then XORed with
    // resultGuid.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= resultGuid.hashCode();
    h *= 1000003;
    h ^= connectionIconDrawable;
    h *= 1000003;
    h ^= deviceTypeIconDrawable;
    h *= 1000003;
    h ^= uploadSpeedText.hashCode();
    h *= 1000003;
    h ^= downloadSpeedText.hashCode();
    h *= 1000003;
    h ^= dateText.hashCode();
    h *= 1000003;
    // Each boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= notesIconVisibility ? 1231 : 1237;
    h *= 1000003;
    h ^= selected ? 1231 : 1237;
    h *= 1000003;
    h ^= singleConnection ? 1231 : 1237;
    h *= 1000003;
    h ^= vpnStatus ? 1231 : 1237;
    return h;
  }

  /**
   * Returns a Builder pre-filled with this item's values. For example,
   * toBuilder().selected(true).build() yields a copy that differs only in its selection.
   */
  @Override
  ResultsViewItem.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Uses boxed fields so an unset property stays null and build() can tell it apart from a real
   * false or 0.
   */
  static final class Builder extends ResultsViewItem.Builder {
    private String resultGuid;
    private Integer connectionIconDrawable;
    private Integer deviceTypeIconDrawable;
    private CharSequence uploadSpeedText;
    private CharSequence downloadSpeedText;
    private CharSequence dateText;
    private Boolean notesIconVisibility;
    private Boolean selected;
    private Boolean singleConnection;
    private Boolean vpnStatus;
    Builder() {
    }
    /**
     * Copies every property, so a Builder from toBuilder() can call build() at once without any
     * further setters.
     */
    private Builder(ResultsViewItem source) {
      this.resultGuid = source.resultGuid();
      this.connectionIconDrawable = source.connectionIconDrawable();
      this.deviceTypeIconDrawable = source.deviceTypeIconDrawable();
      this.uploadSpeedText = source.uploadSpeedText();
      this.downloadSpeedText = source.downloadSpeedText();
      this.dateText = source.dateText();
      this.notesIconVisibility = source.notesIconVisibility();
      this.selected = source.selected();
      this.singleConnection = source.singleConnection();
      this.vpnStatus = source.vpnStatus();
    }
    @Override
    ResultsViewItem.Builder resultGuid(String resultGuid) {
      // Reference properties are rejected when set, with a NullPointerException naming the
      // property, so nulls never reach build().
      if (resultGuid == null) {
        throw new NullPointerException("Null resultGuid");
      }
      this.resultGuid = resultGuid;
      return this;
    }
    @Override
    ResultsViewItem.Builder connectionIconDrawable(int connectionIconDrawable) {
      this.connectionIconDrawable = connectionIconDrawable;
      return this;
    }
    @Override
    ResultsViewItem.Builder deviceTypeIconDrawable(int deviceTypeIconDrawable) {
      this.deviceTypeIconDrawable = deviceTypeIconDrawable;
      return this;
    }
    @Override
    ResultsViewItem.Builder uploadSpeedText(CharSequence uploadSpeedText) {
      if (uploadSpeedText == null) {
        throw new NullPointerException("Null uploadSpeedText");
      }
      this.uploadSpeedText = uploadSpeedText;
      return this;
    }
    @Override
    ResultsViewItem.Builder downloadSpeedText(CharSequence downloadSpeedText) {
      if (downloadSpeedText == null) {
        throw new NullPointerException("Null downloadSpeedText");
      }
      this.downloadSpeedText = downloadSpeedText;
      return this;
    }
    @Override
    ResultsViewItem.Builder dateText(CharSequence dateText) {
      if (dateText == null) {
        throw new NullPointerException("Null dateText");
      }
      this.dateText = dateText;
      return this;
    }
    @Override
    ResultsViewItem.Builder notesIconVisibility(boolean notesIconVisibility) {
      this.notesIconVisibility = notesIconVisibility;
      return this;
    }
    @Override
    ResultsViewItem.Builder selected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    ResultsViewItem.Builder singleConnection(boolean singleConnection) {
      this.singleConnection = singleConnection;
      return this;
    }
    @Override
    ResultsViewItem.Builder vpnStatus(boolean vpnStatus) {
      this.vpnStatus = vpnStatus;
      return this;
    }
    @Override
    ResultsViewItem build() {
      // All ten properties are required. build() fails instead of filling in defaults.
      if (this.resultGuid == null
          || this.connectionIconDrawable == null
          || this.deviceTypeIconDrawable == null
          || this.uploadSpeedText == null
          || this.downloadSpeedText == null
          || this.dateText == null
          || this.notesIconVisibility == null
          || this.selected == null
          || this.singleConnection == null
          || this.vpnStatus == null) {
        // Collects every missing name, not just the first. If only selected and vpnStatus were
        // unset, the message is "Missing required properties: selected vpnStatus".
        StringBuilder missing = new StringBuilder();
        if (this.resultGuid == null) {
          missing.append(" resultGuid");
        }
        if (this.connectionIconDrawable == null) {
          missing.append(" connectionIconDrawable");
        }
        if (this.deviceTypeIconDrawable == null) {
          missing.append(" deviceTypeIconDrawable");
        }
        if (this.uploadSpeedText == null) {
          missing.append(" uploadSpeedText");
        }
        if (this.downloadSpeedText == null) {
          missing.append(" downloadSpeedText");
        }
        if (this.dateText == null) {
          missing.append(" dateText");
        }
        if (this.notesIconVisibility == null) {
          missing.append(" notesIconVisibility");
        }
        if (this.selected == null) {
          missing.append(" selected");
        }
        if (this.singleConnection == null) {
          missing.append(" singleConnection");
        }
        if (this.vpnStatus == null) {
          missing.append(" vpnStatus");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here; the check above guarantees none of them is null.
      return new AutoValue_ResultsViewItem(
          this.resultGuid,
          this.connectionIconDrawable,
          this.deviceTypeIconDrawable,
          this.uploadSpeedText,
          this.downloadSpeedText,
          this.dateText,
          this.notesIconVisibility,
          this.selected,
          this.singleConnection,
          this.vpnStatus);
    }
  }

}
