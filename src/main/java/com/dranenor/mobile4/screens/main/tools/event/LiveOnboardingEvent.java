/*
 * Immutable event for the live onboarding flow. It carries three independent signals: request VPN
 * permission, connect to live, and show or dismiss the VPN enabled message. builder() presets all
 * three to inactive values, and each factory switches exactly one of them, so every factory event
 * carries one signal.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LiveOnboardingEvent {

    /**
     * Presetting every property keeps the concrete builder's missing-property check from throwing.
     */
    private static Builder builder() {
        return new com.dranenor.mobile4.screens.main.tools.event.AutoValue_LiveOnboardingEvent.Builder()
                .showVpnPermissionPrompt(false)
                .connectToLive(false)
                .showVpnEnabledMessage(DialogState.UNCHANGED);
    }

    public abstract boolean showVpnPermissionPrompt();

    public abstract boolean connectToLive();

    @DialogState
    public abstract int showVpnEnabledMessage();

    public static LiveOnboardingEvent forRequestingVpnPermission() {
        return builder()
                .showVpnPermissionPrompt(true)
                .build();
    }

    public static LiveOnboardingEvent forShowVpnConnectedMessage() {
        return builder()
                .showVpnEnabledMessage(DialogState.SHOW_ENABLED)
                .build();
    }

    public static LiveOnboardingEvent forDismissVpnConnectedMessage() {
        return builder()
                .showVpnEnabledMessage(DialogState.SHOW_DISABLED)
                .build();
    }

    public static LiveOnboardingEvent forLiveConnect() {
        return builder()
                .connectToLive(true)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder showVpnPermissionPrompt(boolean prompt);

        public abstract Builder showVpnEnabledMessage(@DialogState int dialogState);

        public abstract Builder connectToLive(boolean connectToLive);

        public abstract LiveOnboardingEvent build();
    }

    /**
     * Separate from LiveEvent.DialogState. Here SHOW_ENABLED is 0, SHOW_DISABLED is 1 and
     * UNCHANGED is -1, while LiveEvent uses 4, 5 and 3, so values from one set are not members of
     * the other.
     */
    public @interface DialogState {
        int SHOW_ENABLED = 0;
        int SHOW_DISABLED = 1;
        int UNCHANGED = -1;
    }


}
