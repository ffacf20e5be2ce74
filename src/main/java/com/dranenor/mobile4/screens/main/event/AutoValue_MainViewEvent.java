/*
 * Immutable value holding one flag, propagateBack, whose equality, hash and string form all depend
 * on that flag alone, so any two MainViewEvent instances with the same flag compare equal.
 */
package com.dranenor.mobile4.screens.main.event;

final class AutoValue_MainViewEvent extends MainViewEvent {

  private final boolean propagateBack;

  AutoValue_MainViewEvent(
      boolean propagateBack) {
    this.propagateBack = propagateBack;
  }

  @Override
  public boolean propagateBack() {
    return propagateBack;
  }

  @Override
  public String toString() {
    return "MainViewEvent{"
        + "propagateBack=" + propagateBack
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MainViewEvent, not just this class, and compares through the accessor.
    if (o instanceof MainViewEvent) {
      MainViewEvent that = (MainViewEvent) o;
      return (this.propagateBack == that.propagateBack());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Seed 1 times 1000003, then XOR with 1231 for true or 1237 for false, the same constants
    // Boolean.hashCode uses.
    h$ ^= propagateBack ? 1231 : 1237;
    return h$;
  }

}
