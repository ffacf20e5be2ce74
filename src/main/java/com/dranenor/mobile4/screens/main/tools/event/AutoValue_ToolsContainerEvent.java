/*
 * Immutable value for ToolsContainerEvent that holds a source and a destination Nav id, with
 * equality and hashing over both. It defines no toString, so ToolsContainerEvent's readable form
 * is used.
 */
package com.dranenor.mobile4.screens.main.tools.event;

 final class AutoValue_ToolsContainerEvent extends ToolsContainerEvent {

  private final  @ToolsContainerEvent.Nav int from;
  private final  @ToolsContainerEvent.Nav int to;

  AutoValue_ToolsContainerEvent(
       @ToolsContainerEvent.Nav int from,
       @ToolsContainerEvent.Nav int to) {
    this.from = from;
    this.to = to;
        }

  @ToolsContainerEvent.Nav
  @Override
  int from() {
    return from;
     }

  @ToolsContainerEvent.Nav
  @Override
  int to() {
    return to;
     }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolsContainerEvent) {
      ToolsContainerEvent that = (ToolsContainerEvent) o;
      // Order matters: navFrom(TOOLS, LIVE) and navFrom(LIVE, TOOLS) are not equal.
      return (this.from == that.from())
           && (this.to == that.to());
      }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Nav.NONE is -1, so mixing it in flips every bit; the multiplication wraps on overflow.
    h ^= from;
    h *= 1000003;
    h ^= to;
    return h;
  }

}
