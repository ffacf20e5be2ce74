/*
 * Immutable value holding the three onboarding properties of LiveOnboardingEvent. The fields are
 * fixed at construction, and equality, hashing and the text form all come from those three values.
 * Instances come only from the nested Builder, whose build() checks that every property was set
 * before it calls the private constructor. LiveOnboardingEvent.builder() presets all three
 * properties, so its factories always pass that check.
 */
package com.dranenor.mobile4.screens.main.tools.event;

 final class AutoValue_LiveOnboardingEvent extends LiveOnboardingEvent {

   private final boolean showVpnPermissionPrompt;
  /**
   * Holds one of LiveOnboardingEvent.DialogState's values (0, 1 or -1) as a plain int.
   */
  private final  @LiveOnboardingEvent.DialogState int showVpnEnabledMessage;
  private final boolean connectToLive;

  @Override
   public boolean connectToLive() {
        return connectToLive;
     }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any
    // LiveOnboardingEvent with the same three values counts as equal.
    if (o instanceof LiveOnboardingEvent) {
      LiveOnboardingEvent that = (LiveOnboardingEvent) o;
      return (this.showVpnPermissionPrompt == that.showVpnPermissionPrompt())
           && (this.showVpnEnabledMessage == that.showVpnEnabledMessage())
           && (this.connectToLive == that.connectToLive());
      }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Each step multiplies
    // by the prime 1000003 before it mixes in the next field, and int overflow simply wraps.
    h ^= showVpnPermissionPrompt ? 1231 : 1237;
    h *= 1000003;
    h ^= showVpnEnabledMessage;
    h *= 1000003;
    h ^= connectToLive ? 1231 : 1237;
    return h;
  }

  @Override
  @LiveOnboardingEvent.DialogState
  public int showVpnEnabledMessage() {
      return showVpnEnabledMessage;
     }

  @Override
  public boolean showVpnPermissionPrompt() {
        return showVpnPermissionPrompt;
     }

  @Override
  public String toString() {
    return "LiveOnboardingEvent{"
         + "showVpnPermissionPrompt=" + showVpnPermissionPrompt + ", "
         + "showVpnEnabledMessage=" + showVpnEnabledMessage + ", "
         + "connectToLive=" + connectToLive
        + "}";
  }

   /**
    * Private, so only the nested Builder can create instances.
    */
   private AutoValue_LiveOnboardingEvent(
         boolean showVpnPermissionPrompt,
          @LiveOnboardingEvent.DialogState int showVpnEnabledMessage,
        boolean connectToLive) {
      this.showVpnPermissionPrompt = showVpnPermissionPrompt;
      this.showVpnEnabledMessage = showVpnEnabledMessage;
      this.connectToLive = connectToLive;
    }

   static final class Builder extends LiveOnboardingEvent.Builder {
    /**
     * Boxed so that null marks a property that was never set, which build() then reports.
     */
    private Boolean showVpnPermissionPrompt;
    private Integer showVpnEnabledMessage;
    private Boolean connectToLive;
    @Override
    public LiveOnboardingEvent.Builder showVpnPermissionPrompt(boolean showVpnPermissionPrompt) {
      this.showVpnPermissionPrompt = showVpnPermissionPrompt;
      return this;
        }

    @Override
    public LiveOnboardingEvent.Builder showVpnEnabledMessage(
         @LiveOnboardingEvent.DialogState int showVpnEnabledMessage) {
      this.showVpnEnabledMessage = showVpnEnabledMessage;
      return this;
        }

    @Override
    public LiveOnboardingEvent.Builder connectToLive(boolean connectToLive) {
      this.connectToLive = connectToLive;
      return this;
        }

    @Override
    public LiveOnboardingEvent build() {
      // Names of unset properties are appended, each with a leading space. For example, a builder
      // with only connectToLive set throws "Missing required properties: showVpnPermissionPrompt
      // showVpnEnabledMessage".
      String missing = "";
      if (showVpnPermissionPrompt == null) {
        missing += " showVpnPermissionPrompt";
           }
      if (showVpnEnabledMessage == null) {
        missing += " showVpnEnabledMessage";
           }
      if (connectToLive == null) {
        missing += " connectToLive";
           }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
           }
      // The auto-unboxing here is reached only after every field has been checked as non-null.
      return new AutoValue_LiveOnboardingEvent(
          this.showVpnPermissionPrompt,
          this.showVpnEnabledMessage,
          this.connectToLive);
    }
  }

}
