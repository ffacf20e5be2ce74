/*
 * Immutable value object for one welcome-screen event, with a Builder that is the only way to
 * create it because the constructor is private. The Builder collects values in mutable fields.
 * build() checks that state, permissionsToRequest and redirectSettingsApp were set, then passes
 * all six values into the final fields. Accessors override those of WelcomeViewEvent, and equals,
 * hashCode and toString all work from the six property values, so two events holding the same
 * values compare equal and hash alike.
 */
package com.dranenor.mobile4.screens.welcome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.speedtest.purchase.PurchaseInitiator;

import java.util.List;

final class AutoValue_WelcomeViewEvent extends WelcomeViewEvent {

  private final int state;
  private final WelcomeViewConfiguration viewConfiguration;
  /**
   * Never null in an instance made by the Builder, because both the setter and build() reject
   * null; equals and hashCode call methods on it with no null check.
   */
  private final List<String> permissionsToRequest;
  private final boolean redirectSettingsApp;
  private final PurchaseInitiator purchaseInitiator;
  private final PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType;

  /**
   * Stores each reference exactly as passed, with no copy, so changing the list afterwards changes
   * this event's equals and hashCode results.
   */
  private AutoValue_WelcomeViewEvent(
      int state,
      @Nullable WelcomeViewConfiguration viewConfiguration,
      List<String> permissionsToRequest,
      boolean redirectSettingsApp,
      @Nullable PurchaseInitiator purchaseInitiator,
      @Nullable PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType) {
    this.state = state;
    this.viewConfiguration = viewConfiguration;
    this.permissionsToRequest = permissionsToRequest;
    this.redirectSettingsApp = redirectSettingsApp;
    this.purchaseInitiator = purchaseInitiator;
    this.permissionTutorialType = permissionTutorialType;
  }

  @Override
  int state() {
    return state;
  }

  @Nullable
  @Override
  protected WelcomeViewConfiguration viewConfiguration() {
    return viewConfiguration;
  }

  @NonNull
  @Override
  protected List<String> permissionsToRequest() {
    return permissionsToRequest;
  }

  @Override
  protected boolean redirectSettingsApp() {
    return redirectSettingsApp;
  }

  @Nullable
  @Override
  protected PurchaseInitiator purchaseInitiator() {
    return purchaseInitiator;
  }

  @Nullable
  @Override
  protected PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType() {
    return permissionTutorialType;
  }

  @Override
  public String toString() {
    return "WelcomeViewEvent{"
        + "state=" + state + ", "
        + "viewConfiguration=" + viewConfiguration + ", "
        + "permissionsToRequest=" + permissionsToRequest + ", "
        + "redirectSettingsApp=" + redirectSettingsApp + ", "
        + "purchaseInitiator=" + purchaseInitiator + ", "
        + "permissionTutorialType=" + permissionTutorialType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors, so any WelcomeViewEvent with equal values
    // counts as equal, not just instances of this class.
    if (o instanceof WelcomeViewEvent) {
      WelcomeViewEvent that = (WelcomeViewEvent) o;
      // The three nullable properties use a null-safe comparison, so two nulls match;
      // permissionsToRequest and the primitives are compared directly.
      return this.state == that.state()
          && (this.viewConfiguration == null ? that.viewConfiguration() == null : this.viewConfiguration.equals(that.viewConfiguration()))
          && this.permissionsToRequest.equals(that.permissionsToRequest())
          && this.redirectSettingsApp == that.redirectSettingsApp()
          && (this.purchaseInitiator == null ? that.purchaseInitiator() == null : this.purchaseInitiator.equals(that.purchaseInitiator()))
          && (this.permissionTutorialType == null ? that.permissionTutorialType() == null : this.permissionTutorialType.equals(that.permissionTutorialType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each property in declaration order by multiplying by 1000003 and then XOR-ing that
    // property's hash. Nulls add 0, and the boolean adds 1231 or 1237, the same values
    // Boolean.hashCode uses. Example: the first two steps give 1000003 ^ state, so state 2 gives
    // 1000001.
    int h = 1;
    h *= 1000003;
    h ^= this.state;
    h *= 1000003;
    h ^= (viewConfiguration == null) ? 0 : this.viewConfiguration.hashCode();
    h *= 1000003;
    h ^= this.permissionsToRequest.hashCode();
    h *= 1000003;
    h ^= redirectSettingsApp ? 1231 : 1237;
    h *= 1000003;
    h ^= (purchaseInitiator == null) ? 0 : this.purchaseInitiator.hashCode();
    h *= 1000003;
    h ^= (permissionTutorialType == null) ? 0 : this.permissionTutorialType.hashCode();
    return h;
  }

  static final class Builder extends WelcomeViewEvent.Builder {
    /**
     * Boxed types let an unset state or redirectSettingsApp stay null, so build() can tell it was
     * never supplied.
     */
    private Integer state;
    private WelcomeViewConfiguration viewConfiguration;
    private List<String> permissionsToRequest;
    private Boolean redirectSettingsApp;
    private PurchaseInitiator purchaseInitiator;
    private PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType;
    Builder() {
    }
    @Override
    WelcomeViewEvent.Builder state(int state) {
      this.state = state;
      return this;
    }
    @Override
    WelcomeViewEvent.Builder viewConfiguration(@Nullable WelcomeViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
      return this;
    }
    @Override
    WelcomeViewEvent.Builder permissionsToRequest(List<String> permissionsToRequest) {
      // Fails at once on null, unlike the other setters; build() still checks this property in
      // case the setter was never called.
      if (permissionsToRequest == null) {
        throw new NullPointerException("Null permissionsToRequest");
      }
      this.permissionsToRequest = permissionsToRequest;
      return this;
    }
    @Override
    WelcomeViewEvent.Builder redirectSettingsApp(boolean redirectSettingsApp) {
      this.redirectSettingsApp = redirectSettingsApp;
      return this;
    }
    @Override
    WelcomeViewEvent.Builder purchaseInitiator(@Nullable PurchaseInitiator purchaseInitiator) {
      this.purchaseInitiator = purchaseInitiator;
      return this;
    }
    @Override
    WelcomeViewEvent.Builder permissionTutorialType(PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType) {
      this.permissionTutorialType = permissionTutorialType;
      return this;
    }
    @Override
    WelcomeViewEvent build() {
      // Collects the name of every unset required property, so one exception lists all of them;
      // for example, setting only state gives "Missing required properties: permissionsToRequest
      // redirectSettingsApp".
      String missing = "";
      if (this.state == null) {
        missing += " state";
      }
      if (this.permissionsToRequest == null) {
        missing += " permissionsToRequest";
      }
      if (this.redirectSettingsApp == null) {
        missing += " redirectSettingsApp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unset optional properties pass through as null; unboxing state and redirectSettingsApp
      // cannot fail here because the checks above passed.
      return new AutoValue_WelcomeViewEvent(
          this.state,
          this.viewConfiguration,
          this.permissionsToRequest,
          this.redirectSettingsApp,
          this.purchaseInitiator,
          this.permissionTutorialType);
    }
  }

}
