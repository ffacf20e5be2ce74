/*
 * Immutable event that describes one update of the live data screen. It says which views to show
 * or hide, gives the state of the extra options menu and of the VPN dialog, carries navigation
 * hints, and may hold payloads such as an app list, app details, usage stats or an error message.
 * Each static factory starts from builder(), which presets every boolean to false and both int
 * states to UNCHANGED, and then sets only the fields its case needs. The nullable payloads stay
 * null unless a factory sets them. Consumers read the event through paired show/hide flags and
 * through derived queries, several of which test a payload for null or decode menuState.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class LiveEvent {

    /**
     * State of the extra options menu; the default, UNCHANGED (-1), leaves the menu as it is.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({MenuState.SHOW_ENABLED, MenuState.SHOW_DISABLED, MenuState.DISMISS, MenuState.UNCHANGED})
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    public @interface MenuState {
        int SHOW_ENABLED = 0;
        int SHOW_DISABLED = 1;
        int DISMISS = 2;
        int UNCHANGED = -1;
    }

    /**
     * State of the VPN enabled dialog; its values 3, 4 and 5 do not overlap MenuState's values.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({DialogState.SHOW_ENABLED, DialogState.SHOW_DISABLED, DialogState.UNCHANGED})
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    public @interface DialogState {
        int SHOW_ENABLED = 4;
        int SHOW_DISABLED = 5;
        int UNCHANGED = 3;
    }


    private static Builder builder() {
        return new com.dranenor.mobile4.screens.main.tools.event.AutoValue_LiveEvent.Builder()
                .showLiveData(false)
                .hideLiveData(false)
                .showEnableLiveViews(false)
                .hideEnableLiveViews(false)
                .showWaitingOnLiveData(false)
                .hideWaitingOnLiveData(false)
                .showLiveDataEmpty(false)
                .hideLiveDataEmpty(false)
                .useRevokedMessage(false)
                .useDisabledMessage(false)
                .showSelectAppMessage(false)
                .hideSelectAppMessage(false)
                .menuState(MenuState.UNCHANGED)
                .navigateToSummary(false)
                .hideTimeSeriesData(false)
                .showTimeSeriesData(false)
                .clearTimeSeriesData(false)
                .swapAppDetails(false)
                .indicateBackNavInternal(false)
                .indicateBackNavExternal(false)
                .vpnEnableMessage(DialogState.UNCHANGED)
                .liveConnect(false);
    }


    public static LiveEvent forDisablingLive() {
        // Builds the disabled-live variant with the disabled message rather than the revoked one.
        return forDisablingLive(false);
    }

    /**
     * Alias: true exactly when the waiting-on-live-data state is being shown.
     */
    public boolean hideActiveApps() {
        return showWaitingOnLiveData();
    }

    /**
     * Alias of hideLiveData(), so any event that hides live data also hides the indicator.
     */
    public boolean hideExtraOptionsIndicator() {
        return hideLiveData();
    }

    /**
     * menuState is package-private, so outside code reads it only through these three queries; all
     * three are false for UNCHANGED.
     */
    public boolean openExtraOptionsShowingDisabled() {
        return menuState() == MenuState.SHOW_DISABLED;
    }

    public boolean openExtraOptionsShowingEnabled() {
        return menuState() == MenuState.SHOW_ENABLED;
    }

    public boolean dismissMenu() {
        return menuState() == MenuState.DISMISS;
    }

    public static LiveEvent dismissExtraOptions() {
        // With a null error, showError() stays false.
        return dismissExtraOptions(null);
    }

    public static LiveEvent dismissExtraOptions(@Nullable String errorMessage) {
        return builder()
                .menuState(MenuState.DISMISS)
                .error(errorMessage)
                .build();
    }

    /**
     * true gives MenuState.SHOW_ENABLED and false gives SHOW_DISABLED; this factory never leaves
     * the menu UNCHANGED.
     */
    public static LiveEvent showExtraOptionsIndicator(boolean shouldShowExtraOptions) {
        return showExtraOptionsIndicator(shouldShowExtraOptions, null);
    }

    public static LiveEvent showExtraOptionsIndicator(boolean shouldShowExtraOptions, @Nullable String errorMessage) {
        return builder()
                .menuState(shouldShowExtraOptions ? MenuState.SHOW_ENABLED : MenuState.SHOW_DISABLED)
                .error(errorMessage)
                .build();
    }

    /**
     * Not the same as the static factory of the same name: this reads showLiveData(), which only
     * forEnablingLive sets.
     */
    public boolean showExtraOptionsIndicator() {
        return showLiveData();
    }

    /**
     * True even for an empty list, so forEnablingLive and forDisablingLive, which both pass an
     * empty list, also trigger an app list update.
     */
    public boolean updateAppListData() {
        return appListData() != null;
    }

    /**
     * Exactly one of the four empty/waiting flags ends up true. An initialized, empty list shows
     * the empty state; an initialized list with items hides it; an uninitialized, empty list shows
     * waiting; an uninitialized list with items hides waiting. The list must not be null, since
     * isEmpty() is called on it.
     */
    public static LiveEvent forAppListData(@NonNull List<AppListData> list,
                                           boolean dataInitialized,
                                           boolean showSelectAppMessage) {
        // The select-app message is hidden only when the list is empty and showSelectAppMessage is
        // true; a non-empty list never sets hideSelectAppMessage.
        return builder()
                .showLiveDataEmpty(dataInitialized && list.isEmpty())
                .hideLiveDataEmpty(dataInitialized && !list.isEmpty())
                .showWaitingOnLiveData(!dataInitialized && list.isEmpty())
                .hideWaitingOnLiveData(!dataInitialized && !list.isEmpty())
                .hideSelectAppMessage(list.isEmpty() && showSelectAppMessage)
                .appListData(list)
                .build();
    }

    public boolean updateUsageStatsByTime() {
        return nextUsageStatsSummedByTime() != null;
    }

    public static LiveEvent forUsageStatsSummedByTime(@NonNull UsageStatsSummedByTime usageStats) {
        return builder()
                .nextUsageStatsSummedByTime(usageStats)
                .build();
    }

    public boolean renderDetails() {
        return details() != null;
    }

    public static LiveEvent updateDetails(AppDetailsData details) {
        return builder()
                .details(details)
                .build();
    }

    /**
     * swapExistingDetails and showAppDetails both need a package name and split on swapAppDetails,
     * so at most one of them is true. Both are false when no package name was set.
     */
    public boolean swapExistingDetails() {
        return detailsPackageName() != null && swapAppDetails();
    }

    public boolean showAppDetails() {
        return detailsPackageName() != null && !swapAppDetails();
    }

    /**
     * fromDetailsToContainer goes into indicateBackNavInternal. The details payload itself is not
     * set here, so renderDetails() stays false.
     */
    public static LiveEvent forShowingAppDetails(String packageName, boolean hideSelectMessage, boolean swapExisting, boolean fromDetailsToContainer) {
        return builder()
                .detailsPackageName(packageName)
                .hideSelectAppMessage(hideSelectMessage)
                .swapAppDetails(swapExisting)
                .indicateBackNavInternal(fromDetailsToContainer)
                .build();
    }

    public boolean showError() {
        return error() != null;
    }

    /**
     * With hideActivityAndShowError true, the enable views are shown and both live data and its
     * empty state are hidden; with false, only the error is set. A null errorMessage leaves
     * showError() false.
     */
    public static LiveEvent forError(boolean hideActivityAndShowError, String errorMessage) {
        return builder()
                .showEnableLiveViews(hideActivityAndShowError)
                .hideLiveDataEmpty(hideActivityAndShowError)
                .hideLiveData(hideActivityAndShowError)
                .hideLiveDataEmpty(hideActivityAndShowError)
                .error(errorMessage)
                .build();
    }

    /**
     * Example: forAppListData with a non-empty, uninitialized list sets hideWaitingOnLiveData, so
     * this returns true. forDisablingLive returns false here because it sets showEnableLiveViews,
     * even though it also sets hideWaitingOnLiveData.
     */
    public boolean showActiveApps() {
        return !showEnableLiveViews() && (hideWaitingOnLiveData() || showLiveDataEmpty());
    }

    public static LiveEvent forShowingTimeSeriesData() {
        return builder()
                .showTimeSeriesData(true)
                .build();
    }

    /**
     * Clearing is optional and only ever comes together with hiding.
     */
    public static LiveEvent forHidingTimeSeriesData(boolean shouldClearData) {
        return builder()
                .hideTimeSeriesData(true)
                .clearTimeSeriesData(shouldClearData)
                .build();
    }

    /**
     * Dismisses the menu, replaces the enable views with live data, and hides both the waiting and
     * empty states. It also sends an empty list so updateAppListData() fires, and always sets
     * indicateBackNavExternal.
     */
    public static LiveEvent forEnablingLive(boolean showSelectAppMessage) {
        return builder()
                .menuState(MenuState.DISMISS)
                .hideEnableLiveViews(true)
                .hideWaitingOnLiveData(true)
                .hideLiveDataEmpty(true)
                .navigateToSummary(true)
                .showLiveData(true)
                .showSelectAppMessage(showSelectAppMessage)
                .appListData(Collections.<AppListData>emptyList())
                .indicateBackNavExternal(true)
                .build();
    }

    /**
     * Sets no visibility flags; liveStarted is passed into indicateBackNavExternal.
     */
    public static LiveEvent navigateToSummaryPage(boolean showSelectAppMessage, boolean liveStarted) {
        return builder()
                .navigateToSummary(true)
                .showSelectAppMessage(showSelectAppMessage)
                .indicateBackNavExternal(liveStarted)
                .build();
    }


    /**
     * Same as forDisablingLive, except that useRevokedMessage is set instead of
     * useDisabledMessage.
     */
    public static LiveEvent forShowingRevokedMessage() {
        return forDisablingLive(true);
    }

    /**
     * These two factories set only vpnEnableMessage, so menuState and every flag keep their
     * defaults.
     */
    public static LiveEvent forDismissVpnConnectedMessage() {
        return builder()
                .vpnEnableMessage(LiveEvent.DialogState.SHOW_DISABLED)
                .build();
    }

    public static LiveEvent forShowVpnConnectedMessage() {
        return builder()
                .vpnEnableMessage(DialogState.SHOW_ENABLED)
                .build();
    }

    /**
     * Only liveConnect is true.
     */
    public static LiveEvent forLiveConnect() {
        return builder()
                .liveConnect(true)
                .build();
    }

    /**
     * Exactly one of useRevokedMessage and useDisabledMessage is true. The menu is dismissed, live
     * data and both of its states are hidden, the enable views are shown, and navigateToSummary
     * and indicateBackNavExternal are always true.
     */
    private static LiveEvent forDisablingLive(boolean revoked) {
        return builder()
                .menuState(MenuState.DISMISS)
                .showEnableLiveViews(true)
                .useRevokedMessage(revoked)
                .useDisabledMessage(!revoked)
                .hideWaitingOnLiveData(true)
                .hideLiveDataEmpty(true)
                .hideLiveData(true)
                .navigateToSummary(true)
                .appListData(Collections.<AppListData>emptyList())
                .indicateBackNavExternal(true)
                .build();
    }


    public abstract boolean showLiveData();

    public abstract boolean hideLiveData();

    /**
     * Package-private; read through the three menu queries above.
     */
    @MenuState
    abstract int menuState();

    abstract boolean swapAppDetails();

    public abstract boolean indicateBackNavInternal();

    public abstract boolean indicateBackNavExternal();

    @DialogState
    public abstract int vpnEnableMessage();

    public abstract boolean navigateToSummary();

    public abstract boolean showEnableLiveViews();

    public abstract boolean hideEnableLiveViews();

    public abstract boolean showLiveDataEmpty();

    public abstract boolean hideLiveDataEmpty();

    public abstract boolean showSelectAppMessage();

    public abstract boolean hideSelectAppMessage();

    public abstract boolean showWaitingOnLiveData();

    public abstract boolean hideWaitingOnLiveData();

    public abstract boolean useDisabledMessage();

    public abstract boolean useRevokedMessage();

    public abstract boolean showTimeSeriesData();

    public abstract boolean hideTimeSeriesData();

    public abstract boolean clearTimeSeriesData();

    public abstract boolean liveConnect();

    /**
     * Null means there is no app list update; an empty list still counts as an update.
     */
    @Nullable
    public abstract List<AppListData> appListData();

    @Nullable
    public abstract AppDetailsData details();

    /**
     * Package-private; read only through swapExistingDetails and showAppDetails.
     */
    @Nullable
    abstract String detailsPackageName();

    @Nullable
    public abstract String error();

    @Nullable
    public abstract UsageStatsSummedByTime nextUsageStatsSummedByTime();


    /**
     * Setters return the builder for chaining. Because every factory starts from builder(), all
     * required properties are already set when build() is called.
     */
    @AutoValue.Builder
    public
    abstract static class Builder {

        public abstract Builder showLiveData(boolean show);

        public abstract Builder hideLiveData(boolean hide);

        public abstract Builder error(@Nullable String message);

        public abstract Builder nextUsageStatsSummedByTime(@Nullable UsageStatsSummedByTime usageStatsSummedByTime);

        public abstract Builder appListData(@Nullable List<AppListData> appListData);

        public abstract Builder detailsPackageName(@Nullable String packageName);

        public abstract Builder details(@Nullable AppDetailsData details);

        public abstract Builder menuState(@MenuState int state);

        public abstract Builder swapAppDetails(boolean swap);

        public abstract Builder indicateBackNavInternal(boolean fromDetailsToContainer);

        public abstract Builder indicateBackNavExternal(boolean liveStarted);

        public abstract Builder vpnEnableMessage(@DialogState int dialogState);

        public abstract Builder navigateToSummary(boolean summary);

        public abstract Builder showEnableLiveViews(boolean showLiveDataViews);

        public abstract Builder hideEnableLiveViews(boolean hideLiveDataViews);

        public abstract Builder showLiveDataEmpty(boolean showLiveDataEmpty);

        public abstract Builder showSelectAppMessage(boolean show);

        public abstract Builder hideSelectAppMessage(boolean hide);

        public abstract Builder hideLiveDataEmpty(boolean hideLiveDataEmpty);

        public abstract Builder showWaitingOnLiveData(boolean showWaitingOnLiveData);

        public abstract Builder hideWaitingOnLiveData(boolean hideWaitingOnLiveData);

        public abstract Builder useDisabledMessage(boolean useDisabledMessage);

        public abstract Builder useRevokedMessage(boolean useRevokedMessage);

        public abstract Builder showTimeSeriesData(boolean showTimeSeries);

        public abstract Builder hideTimeSeriesData(boolean hideTimeSeries);

        public abstract Builder clearTimeSeriesData(boolean clearTimeSeriesData);

        public abstract Builder liveConnect(boolean forConnect);

        public abstract LiveEvent build();
    }
}
