/*
 * Holds one immutable snapshot of flags and data for a live app-usage screen, and a nested builder
 * that assembles that snapshot. The builder keeps each property in a boxed or reference field, so
 * null means "not set yet". build() requires the 22 boolean and int properties and leaves the five
 * reference properties optional. It then passes every value to the private constructor, or throws
 * with a list of what is missing. Once built, an event exposes its values only through accessors,
 * and equals, hashCode and toString cover all 27 properties in one fixed order.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.Nullable;

import com.dranenor.speedtest.live.UsageStatsSummedByTime;

import java.util.List;

/**
 * Concrete LiveEvent whose every field is final and set once in the constructor, so an event
 * cannot change after build(), except through objects it references. The only way to get one is
 * LiveEvent.Builder, whose implementation is the nested Builder below.
 */
final class AutoValue_LiveEvent extends LiveEvent {

  /**
   * Each show/hide pair, such as this one and hideLiveData, is stored as two separate booleans.
   * Nothing here stops both from being true or both false, so a reader must decide what each
   * combination means.
   */
  private final boolean showLiveData;

  private final boolean hideLiveData;

  private final boolean showLiveDataEmpty;

  private final boolean hideLiveDataEmpty;

  private final boolean showWaitingOnLiveData;

  private final boolean hideWaitingOnLiveData;

  private final boolean showEnableLiveViews;

  private final boolean hideEnableLiveViews;

  private final boolean useRevokedMessage;

  private final boolean useDisabledMessage;

  private final boolean navigateToSummary;

  private final boolean showSelectAppMessage;

  private final boolean hideSelectAppMessage;

  /**
   * The only int besides menuState. The accessor and builder setter tag it with
   * LiveEvent.DialogState, but the constructor stores any int it is given unchecked.
   */
  private final int vpnEnableMessage;

  private final boolean liveConnect;

  private final boolean indicateBackNavInternal;

  private final boolean indicateBackNavExternal;

  /**
   * Optional, like details, nextUsageStatsSummedByTime, appListData and detailsPackageName. These
   * five may be null, and build() never checks them.
   */
  private final String error;

  private final AppDetailsData details;

  private final boolean hideTimeSeriesData;

  private final boolean showTimeSeriesData;

  private final boolean clearTimeSeriesData;

  private final UsageStatsSummedByTime nextUsageStatsSummedByTime;

  /**
   * Holds the list reference the builder was given, not a copy. If the list changes later, this
   * event's equals, hashCode and toString change with it.
   */
  private final List<AppListData> appListData;

  private final String detailsPackageName;

  private final boolean swapAppDetails;

  /**
   * Tagged with LiveEvent.MenuState on its accessor and setter. Like vpnEnableMessage, it is
   * stored exactly as passed.
   */
  private final int menuState;

  @Override
  public boolean showLiveData() {
    return showLiveData;
  }

  @Override
  public boolean hideLiveData() {
    return hideLiveData;
  }

  @Override
  public boolean showLiveDataEmpty() {
    return showLiveDataEmpty;
  }

  @Override
  public boolean hideLiveDataEmpty() {
    return hideLiveDataEmpty;
  }

  @Override
  public boolean showWaitingOnLiveData() {
    return showWaitingOnLiveData;
  }

  @Override
  public boolean hideWaitingOnLiveData() {
    return hideWaitingOnLiveData;
  }

  @Override
  public boolean showEnableLiveViews() {
    return showEnableLiveViews;
  }

  @Override
  public boolean hideEnableLiveViews() {
    return hideEnableLiveViews;
  }

  @Override
  public boolean useRevokedMessage() {
    return useRevokedMessage;
  }

  @Override
  public boolean useDisabledMessage() {
    return useDisabledMessage;
  }

  @Override
  public boolean navigateToSummary() {
    return navigateToSummary;
  }

  @Override
  public boolean showSelectAppMessage() {
    return showSelectAppMessage;
  }

  @Override
  public boolean hideSelectAppMessage() {
    return hideSelectAppMessage;
  }

  /**
   * Returns the raw int. The DialogState annotation only marks which values callers are expected
   * to use.
   */
  @com.dranenor.mobile4.screens.main.tools.event.LiveEvent.DialogState
  @Override
  public int vpnEnableMessage() {
    return vpnEnableMessage;
  }

  @Override
  public boolean liveConnect() {
    return liveConnect;
  }

  @Override
  public boolean indicateBackNavInternal() {
    return indicateBackNavInternal;
  }

  @Override
  public boolean indicateBackNavExternal() {
    return indicateBackNavExternal;
  }

  /**
   * Returns null when the builder never set an error or set it to null; the two cases cannot be
   * told apart.
   */
  @Override
  public @Nullable String error() {
    return error;
  }

  @Override
  public @Nullable AppDetailsData details() {
    return details;
  }

  @Override
  public boolean hideTimeSeriesData() {
    return hideTimeSeriesData;
  }

  @Override
  public boolean showTimeSeriesData() {
    return showTimeSeriesData;
  }

  @Override
  public boolean clearTimeSeriesData() {
    return clearTimeSeriesData;
  }

  @Override
  public @Nullable UsageStatsSummedByTime nextUsageStatsSummedByTime() {
    return nextUsageStatsSummedByTime;
  }

  /**
   * May return null, which is distinct from an empty list. equals treats null and an empty list as
   * different.
   */
  @Override
  public @Nullable List<AppListData> appListData() {
    return appListData;
  }

  /**
   * Package-private, like swapAppDetails and menuState, so only classes in this package can read
   * these three properties.
   */
  @Override
  @Nullable String detailsPackageName() {
    return detailsPackageName;
  }

  @Override
  boolean swapAppDetails() {
    return swapAppDetails;
  }

  @com.dranenor.mobile4.screens.main.tools.event.LiveEvent.MenuState
  @Override
  int menuState() {
    return menuState;
  }

  /**
   * Lists every property as name=value in declaration order. Null references print as "null", and
   * appListData prints through the list's own toString, so each element's toString appears in the
   * output.
   */
  @Override
  public String toString() {
    return "LiveEvent{"
        + "showLiveData=" + showLiveData + ", "
        + "hideLiveData=" + hideLiveData + ", "
        + "showLiveDataEmpty=" + showLiveDataEmpty + ", "
        + "hideLiveDataEmpty=" + hideLiveDataEmpty + ", "
        + "showWaitingOnLiveData=" + showWaitingOnLiveData + ", "
        + "hideWaitingOnLiveData=" + hideWaitingOnLiveData + ", "
        + "showEnableLiveViews=" + showEnableLiveViews + ", "
        + "hideEnableLiveViews=" + hideEnableLiveViews + ", "
        + "useRevokedMessage=" + useRevokedMessage + ", "
        + "useDisabledMessage=" + useDisabledMessage + ", "
        + "navigateToSummary=" + navigateToSummary + ", "
        + "showSelectAppMessage=" + showSelectAppMessage + ", "
        + "hideSelectAppMessage=" + hideSelectAppMessage + ", "
        + "vpnEnableMessage=" + vpnEnableMessage + ", "
        + "liveConnect=" + liveConnect + ", "
        + "indicateBackNavInternal=" + indicateBackNavInternal + ", "
        + "indicateBackNavExternal=" + indicateBackNavExternal + ", "
        + "error=" + error + ", "
        + "details=" + details + ", "
        + "hideTimeSeriesData=" + hideTimeSeriesData + ", "
        + "showTimeSeriesData=" + showTimeSeriesData + ", "
        + "clearTimeSeriesData=" + clearTimeSeriesData + ", "
        + "nextUsageStatsSummedByTime=" + nextUsageStatsSummedByTime + ", "
        + "appListData=" + appListData + ", "
        + "detailsPackageName=" + detailsPackageName + ", "
        + "swapAppDetails=" + swapAppDetails + ", "
        + "menuState=" + menuState
        + "}";
  }

  /**
   * Two events are equal only when all 27 properties match: primitives with ==, references with a
   * null-safe equals. Any new property must be added here and in hashCode, or equal events could
   * hash differently.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and falls through to return false. Any LiveEvent
    // implementation qualifies, not just this class.
    if (o instanceof LiveEvent) {
      // The other side is read through its accessors, not its fields, so the comparison also works
      // when it is a different LiveEvent implementation.
      LiveEvent that = (LiveEvent) o;
      return (this.showLiveData == that.showLiveData())
           && (this.hideLiveData == that.hideLiveData())
           && (this.showLiveDataEmpty == that.showLiveDataEmpty())
           && (this.hideLiveDataEmpty == that.hideLiveDataEmpty())
           && (this.showWaitingOnLiveData == that.showWaitingOnLiveData())
           && (this.hideWaitingOnLiveData == that.hideWaitingOnLiveData())
           && (this.showEnableLiveViews == that.showEnableLiveViews())
           && (this.hideEnableLiveViews == that.hideEnableLiveViews())
           && (this.useRevokedMessage == that.useRevokedMessage())
           && (this.useDisabledMessage == that.useDisabledMessage())
           && (this.navigateToSummary == that.navigateToSummary())
           && (this.showSelectAppMessage == that.showSelectAppMessage())
           && (this.hideSelectAppMessage == that.hideSelectAppMessage())
           && (this.vpnEnableMessage == that.vpnEnableMessage())
           && (this.liveConnect == that.liveConnect())
           && (this.indicateBackNavInternal == that.indicateBackNavInternal())
           && (this.indicateBackNavExternal == that.indicateBackNavExternal())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()))
           && (this.hideTimeSeriesData == that.hideTimeSeriesData())
           && (this.showTimeSeriesData == that.showTimeSeriesData())
           && (this.clearTimeSeriesData == that.clearTimeSeriesData())
           && ((this.nextUsageStatsSummedByTime == null) ? (that.nextUsageStatsSummedByTime() == null) : this.nextUsageStatsSummedByTime.equals(that.nextUsageStatsSummedByTime()))
           && ((this.appListData == null) ? (that.appListData() == null) : this.appListData.equals(that.appListData()))
           && ((this.detailsPackageName == null) ? (that.detailsPackageName() == null) : this.detailsPackageName.equals(that.detailsPackageName()))
           && (this.swapAppDetails == that.swapAppDetails())
           && (this.menuState == that.menuState());
    }
    return false;
  }

  /**
   * Folds the properties in the same order as equals, so equal events always hash alike.
   */
  @Override
  public int hashCode() {
    // At each step the running value is multiplied by 1000003, then XORed with the next property's
    // hash. Products overflow and wrap as ordinary int arithmetic, which changes nothing about
    // correctness.
    int h$ = 1;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Example: 1 × 1000003 = 1000003, and XOR 1231 gives 1001100 when showLiveData is true. XOR
    // 1237 gives 1001110 when it is false.
    h$ ^= this.showLiveData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hideLiveData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.showLiveDataEmpty ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hideLiveDataEmpty ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.showWaitingOnLiveData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hideWaitingOnLiveData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.showEnableLiveViews ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hideEnableLiveViews ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.useRevokedMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.useDisabledMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.navigateToSummary ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.showSelectAppMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hideSelectAppMessage ? 1231 : 1237;
    h$ *= 1000003;
    // Int properties are XORed in as their raw value, so vpnEnableMessage 0 leaves the product
    // unchanged at this step.
    h$ ^= this.vpnEnableMessage;
    h$ *= 1000003;
    h$ ^= this.liveConnect ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.indicateBackNavInternal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.indicateBackNavExternal ? 1231 : 1237;
    h$ *= 1000003;
    // A null reference contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    h$ ^= (details == null) ? 0 : details.hashCode();
    h$ *= 1000003;
    h$ ^= this.hideTimeSeriesData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.showTimeSeriesData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.clearTimeSeriesData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (nextUsageStatsSummedByTime == null) ? 0 : nextUsageStatsSummedByTime.hashCode();
    h$ *= 1000003;
    // Uses the list's own hashCode, which depends on its current elements, so mutating the shared
    // list after the event is placed in a hash-based collection can make it unfindable.
    h$ ^= (appListData == null) ? 0 : appListData.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsPackageName == null) ? 0 : detailsPackageName.hashCode();
    h$ *= 1000003;
    h$ ^= this.swapAppDetails ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.menuState;
    return h$;
  }

  /**
   * Private, so instances come only from Builder.build(). It assigns each argument as given, with
   * no validation or null checks; the builder has already rejected a missing required value.
   */
  private AutoValue_LiveEvent(
      boolean showLiveData,
      boolean hideLiveData,
      boolean showLiveDataEmpty,
      boolean hideLiveDataEmpty,
      boolean showWaitingOnLiveData,
      boolean hideWaitingOnLiveData,
      boolean showEnableLiveViews,
      boolean hideEnableLiveViews,
      boolean useRevokedMessage,
      boolean useDisabledMessage,
      boolean navigateToSummary,
      boolean showSelectAppMessage,
      boolean hideSelectAppMessage,
      int vpnEnableMessage,
      boolean liveConnect,
      boolean indicateBackNavInternal,
      boolean indicateBackNavExternal,
      @Nullable String error,
      @Nullable AppDetailsData details,
      boolean hideTimeSeriesData,
      boolean showTimeSeriesData,
      boolean clearTimeSeriesData,
      @Nullable UsageStatsSummedByTime nextUsageStatsSummedByTime,
      @Nullable List<AppListData> appListData,
      @Nullable String detailsPackageName,
      boolean swapAppDetails,
      int menuState) {
    this.showLiveData = showLiveData;
    this.hideLiveData = hideLiveData;
    this.showLiveDataEmpty = showLiveDataEmpty;
    this.hideLiveDataEmpty = hideLiveDataEmpty;
    this.showWaitingOnLiveData = showWaitingOnLiveData;
    this.hideWaitingOnLiveData = hideWaitingOnLiveData;
    this.showEnableLiveViews = showEnableLiveViews;
    this.hideEnableLiveViews = hideEnableLiveViews;
    this.useRevokedMessage = useRevokedMessage;
    this.useDisabledMessage = useDisabledMessage;
    this.navigateToSummary = navigateToSummary;
    this.showSelectAppMessage = showSelectAppMessage;
    this.hideSelectAppMessage = hideSelectAppMessage;
    this.vpnEnableMessage = vpnEnableMessage;
    this.liveConnect = liveConnect;
    this.indicateBackNavInternal = indicateBackNavInternal;
    this.indicateBackNavExternal = indicateBackNavExternal;
    this.error = error;
    this.details = details;
    this.hideTimeSeriesData = hideTimeSeriesData;
    this.showTimeSeriesData = showTimeSeriesData;
    this.clearTimeSeriesData = clearTimeSeriesData;
    this.nextUsageStatsSummedByTime = nextUsageStatsSummedByTime;
    this.appListData = appListData;
    this.detailsPackageName = detailsPackageName;
    this.swapAppDetails = swapAppDetails;
    this.menuState = menuState;
  }

  /**
   * Each required property is boxed here, and a field left null marks a setter that was never
   * called. Setters may be called repeatedly, and the last call wins. The builder is not reset by
   * build(), so it can be built again or adjusted and rebuilt.
   */
  static final class Builder extends LiveEvent.Builder {
    private Boolean showLiveData;
    private Boolean hideLiveData;
    private Boolean showLiveDataEmpty;
    private Boolean hideLiveDataEmpty;
    private Boolean showWaitingOnLiveData;
    private Boolean hideWaitingOnLiveData;
    private Boolean showEnableLiveViews;
    private Boolean hideEnableLiveViews;
    private Boolean useRevokedMessage;
    private Boolean useDisabledMessage;
    private Boolean navigateToSummary;
    private Boolean showSelectAppMessage;
    private Boolean hideSelectAppMessage;
    private Integer vpnEnableMessage;
    private Boolean liveConnect;
    private Boolean indicateBackNavInternal;
    private Boolean indicateBackNavExternal;
    private String error;
    private AppDetailsData details;
    private Boolean hideTimeSeriesData;
    private Boolean showTimeSeriesData;
    private Boolean clearTimeSeriesData;
    private UsageStatsSummedByTime nextUsageStatsSummedByTime;
    private List<AppListData> appListData;
    private String detailsPackageName;
    private Boolean swapAppDetails;
    private Integer menuState;
    /**
     * Package-private; every field starts null, so a fresh builder fails build() until all 22
     * required setters have run.
     */
    Builder() {
    }
    @Override
    public LiveEvent.Builder showLiveData(boolean showLiveData) {
      // Autoboxing turns the primitive argument into a non-null Boolean, which is what build()
      // checks for.
      this.showLiveData = showLiveData;
      return this;
    }
    @Override
    public LiveEvent.Builder hideLiveData(boolean hideLiveData) {
      this.hideLiveData = hideLiveData;
      return this;
    }
    @Override
    public LiveEvent.Builder showLiveDataEmpty(boolean showLiveDataEmpty) {
      this.showLiveDataEmpty = showLiveDataEmpty;
      return this;
    }
    @Override
    public LiveEvent.Builder hideLiveDataEmpty(boolean hideLiveDataEmpty) {
      this.hideLiveDataEmpty = hideLiveDataEmpty;
      return this;
    }
    @Override
    public LiveEvent.Builder showWaitingOnLiveData(boolean showWaitingOnLiveData) {
      this.showWaitingOnLiveData = showWaitingOnLiveData;
      return this;
    }
    @Override
    public LiveEvent.Builder hideWaitingOnLiveData(boolean hideWaitingOnLiveData) {
      this.hideWaitingOnLiveData = hideWaitingOnLiveData;
      return this;
    }
    @Override
    public LiveEvent.Builder showEnableLiveViews(boolean showEnableLiveViews) {
      this.showEnableLiveViews = showEnableLiveViews;
      return this;
    }
    @Override
    public LiveEvent.Builder hideEnableLiveViews(boolean hideEnableLiveViews) {
      this.hideEnableLiveViews = hideEnableLiveViews;
      return this;
    }
    @Override
    public LiveEvent.Builder useRevokedMessage(boolean useRevokedMessage) {
      this.useRevokedMessage = useRevokedMessage;
      return this;
    }
    @Override
    public LiveEvent.Builder useDisabledMessage(boolean useDisabledMessage) {
      this.useDisabledMessage = useDisabledMessage;
      return this;
    }
    @Override
    public LiveEvent.Builder navigateToSummary(boolean navigateToSummary) {
      this.navigateToSummary = navigateToSummary;
      return this;
    }
    @Override
    public LiveEvent.Builder showSelectAppMessage(boolean showSelectAppMessage) {
      this.showSelectAppMessage = showSelectAppMessage;
      return this;
    }
    @Override
    public LiveEvent.Builder hideSelectAppMessage(boolean hideSelectAppMessage) {
      this.hideSelectAppMessage = hideSelectAppMessage;
      return this;
    }
    @Override
    public LiveEvent.Builder vpnEnableMessage(@com.dranenor.mobile4.screens.main.tools.event.LiveEvent.DialogState int vpnEnableMessage) {
      this.vpnEnableMessage = vpnEnableMessage;
      return this;
    }
    @Override
    public LiveEvent.Builder liveConnect(boolean liveConnect) {
      this.liveConnect = liveConnect;
      return this;
    }
    @Override
    public LiveEvent.Builder indicateBackNavInternal(boolean indicateBackNavInternal) {
      this.indicateBackNavInternal = indicateBackNavInternal;
      return this;
    }
    @Override
    public LiveEvent.Builder indicateBackNavExternal(boolean indicateBackNavExternal) {
      this.indicateBackNavExternal = indicateBackNavExternal;
      return this;
    }
    @Override
    public LiveEvent.Builder error(@Nullable String error) {
      this.error = error;
      return this;
    }
    @Override
    public LiveEvent.Builder details(@Nullable AppDetailsData details) {
      this.details = details;
      return this;
    }
    @Override
    public LiveEvent.Builder hideTimeSeriesData(boolean hideTimeSeriesData) {
      this.hideTimeSeriesData = hideTimeSeriesData;
      return this;
    }
    @Override
    public LiveEvent.Builder showTimeSeriesData(boolean showTimeSeriesData) {
      this.showTimeSeriesData = showTimeSeriesData;
      return this;
    }
    @Override
    public LiveEvent.Builder clearTimeSeriesData(boolean clearTimeSeriesData) {
      this.clearTimeSeriesData = clearTimeSeriesData;
      return this;
    }
    @Override
    public LiveEvent.Builder nextUsageStatsSummedByTime(@Nullable UsageStatsSummedByTime nextUsageStatsSummedByTime) {
      this.nextUsageStatsSummedByTime = nextUsageStatsSummedByTime;
      return this;
    }
    @Override
    public LiveEvent.Builder appListData(@Nullable List<AppListData> appListData) {
      this.appListData = appListData;
      return this;
    }
    @Override
    public LiveEvent.Builder detailsPackageName(@Nullable String detailsPackageName) {
      this.detailsPackageName = detailsPackageName;
      return this;
    }
    @Override
    public LiveEvent.Builder swapAppDetails(boolean swapAppDetails) {
      this.swapAppDetails = swapAppDetails;
      return this;
    }
    /**
     * Last required setter in the chain. Passing any int, including 0, marks menuState as set.
     */
    @Override
    public LiveEvent.Builder menuState(@com.dranenor.mobile4.screens.main.tools.event.LiveEvent.MenuState int menuState) {
      this.menuState = menuState;
      return this;
    }
    @Override
    public LiveEvent build() {
      if (showLiveData != null
          && hideLiveData != null
          && showLiveDataEmpty != null
          && hideLiveDataEmpty != null
          && showWaitingOnLiveData != null
          && hideWaitingOnLiveData != null
          && showEnableLiveViews != null
          && hideEnableLiveViews != null
          && useRevokedMessage != null
          && useDisabledMessage != null
          && navigateToSummary != null
          && showSelectAppMessage != null
          && hideSelectAppMessage != null
          && vpnEnableMessage != null
          && liveConnect != null
          && indicateBackNavInternal != null
          && indicateBackNavExternal != null
          && hideTimeSeriesData != null
          && showTimeSeriesData != null
          && clearTimeSeriesData != null
          && swapAppDetails != null
          && menuState != null) {
        return new AutoValue_LiveEvent(
            this.showLiveData,
            this.hideLiveData,
            this.showLiveDataEmpty,
            this.hideLiveDataEmpty,
            this.showWaitingOnLiveData,
            this.hideWaitingOnLiveData,
            this.showEnableLiveViews,
            this.hideEnableLiveViews,
            this.useRevokedMessage,
            this.useDisabledMessage,
            this.navigateToSummary,
            this.showSelectAppMessage,
            this.hideSelectAppMessage,
            this.vpnEnableMessage,
            this.liveConnect,
            this.indicateBackNavInternal,
            this.indicateBackNavExternal,
            this.error,
            this.details,
            this.hideTimeSeriesData,
            this.showTimeSeriesData,
            this.clearTimeSeriesData,
            this.nextUsageStatsSummedByTime,
            this.appListData,
            this.detailsPackageName,
            this.swapAppDetails,
            this.menuState);
      }
      // Reached only when at least one required field is null. Each missing name is appended with
      // a leading space, in the same order as the checks above. Example: if only liveConnect and
      // menuState were never set, the message is "Missing required properties: liveConnect
      // menuState".
      StringBuilder missing = new StringBuilder();
      if (showLiveData == null) {
        missing.append(" showLiveData");
      }
      if (hideLiveData == null) {
        missing.append(" hideLiveData");
      }
      if (showLiveDataEmpty == null) {
        missing.append(" showLiveDataEmpty");
      }
      if (hideLiveDataEmpty == null) {
        missing.append(" hideLiveDataEmpty");
      }
      if (showWaitingOnLiveData == null) {
        missing.append(" showWaitingOnLiveData");
      }
      if (hideWaitingOnLiveData == null) {
        missing.append(" hideWaitingOnLiveData");
      }
      if (showEnableLiveViews == null) {
        missing.append(" showEnableLiveViews");
      }
      if (hideEnableLiveViews == null) {
        missing.append(" hideEnableLiveViews");
      }
      if (useRevokedMessage == null) {
        missing.append(" useRevokedMessage");
      }
      if (useDisabledMessage == null) {
        missing.append(" useDisabledMessage");
      }
      if (navigateToSummary == null) {
        missing.append(" navigateToSummary");
      }
      if (showSelectAppMessage == null) {
        missing.append(" showSelectAppMessage");
      }
      if (hideSelectAppMessage == null) {
        missing.append(" hideSelectAppMessage");
      }
      if (vpnEnableMessage == null) {
        missing.append(" vpnEnableMessage");
      }
      if (liveConnect == null) {
        missing.append(" liveConnect");
      }
      if (indicateBackNavInternal == null) {
        missing.append(" indicateBackNavInternal");
      }
      if (indicateBackNavExternal == null) {
        missing.append(" indicateBackNavExternal");
      }
      if (hideTimeSeriesData == null) {
        missing.append(" hideTimeSeriesData");
      }
      if (showTimeSeriesData == null) {
        missing.append(" showTimeSeriesData");
      }
      if (clearTimeSeriesData == null) {
        missing.append(" clearTimeSeriesData");
      }
      if (swapAppDetails == null) {
        missing.append(" swapAppDetails");
      }
      if (menuState == null) {
        missing.append(" menuState");
      }
      // Fails rather than building an event with default values, so a caller that forgets a setter
      // learns of it at build time.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
