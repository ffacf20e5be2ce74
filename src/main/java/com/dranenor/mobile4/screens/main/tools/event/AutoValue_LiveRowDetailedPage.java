/*
 * Immutable value for LiveRowDetailedPage that stores the selected view id and bases equals,
 * hashCode and toString on that id alone.
 */
package com.dranenor.mobile4.screens.main.tools.event;

 final class AutoValue_LiveRowDetailedPage extends LiveRowDetailedPage {

   private final  @LiveRowDetailedPage.ViewId int currentView;

  AutoValue_LiveRowDetailedPage(
       @LiveRowDetailedPage.ViewId int currentView) {
    this.currentView = currentView;
        }

  @Override
  @LiveRowDetailedPage.ViewId
  public int currentView() {
    return currentView;
     }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LiveRowDetailedPage with the same currentView() is equal, whatever its class.
    if (o instanceof LiveRowDetailedPage) {
      LiveRowDetailedPage that = (LiveRowDetailedPage) o;
      return (this.currentView == that.currentView());
      }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: currentView 0 (WIFI) gives 1 * 1000003 ^ 0 = 1000003, and currentView 1 (CELLULAR)
    // gives 1000002.
    int h = 1;
    h *= 1000003;
    h ^= currentView;
    return h;
  }

  @Override
  public String toString() {
    return "LiveRowDetailedPage{"
         + "currentView=" + currentView
        + "}";
  }

}
