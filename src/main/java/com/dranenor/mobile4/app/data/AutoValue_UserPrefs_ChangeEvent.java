/*
 * Immutable value implementation of UserPrefs.ChangeEvent holding the changed user settings and an
 * int of change types, with equality, hashing and text form all derived from both fields.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;

final class AutoValue_UserPrefs_ChangeEvent extends UserPrefs.ChangeEvent {

  private final UserSettings userSettings;
  private final int changeTypes;

  AutoValue_UserPrefs_ChangeEvent(
      UserSettings userSettings,
      int changeTypes) {
    // userSettings is required because equals and hashCode dereference it without a null check.
    if (userSettings == null) {
      throw new NullPointerException("Null userSettings");
    }
    this.userSettings = userSettings;
    this.changeTypes = changeTypes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ChangeEvent implementation through its getters, not only this class.
    if (o instanceof UserPrefs.ChangeEvent) {
      UserPrefs.ChangeEvent that = (UserPrefs.ChangeEvent) o;
      return (this.userSettings.equals(that.getUserSettings()))
           && (this.changeTypes == that.getChangeTypes());
    }
    return false;
  }

  @Override
  public int getChangeTypes() {
    return changeTypes;
  }

  @Override
  public UserSettings getUserSettings() {
    return userSettings;
  }

  @Override
  public int hashCode() {
    // Combines the fields by multiply-then-xor with 1000003, so events that are equal always hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userSettings.hashCode();
    h$ *= 1000003;
    h$ ^= changeTypes;
    return h$;
  }

  @Override
  public String toString() {
    return "ChangeEvent{"
        + "userSettings=" + userSettings + ", "
        + "changeTypes=" + changeTypes
        + "}";
  }

}
