/*
 * Integer ids that name data-binding variables.
 */
package org.syrario.android.speedtest;

public class BR {
  /**
   * _all at 0 refers to every variable; the others run alphabetically from 1.
   */
  public static final int _all = 0;

  public static final int imageSrc = 1;

  public static final int learnMoreContent = 2;

  public static final int learnMoreTitle = 3;

  public static final int sideMenuDividerHasMargin = 4;

  public static final int sideMenuItemIcon = 5;

  public static final int sideMenuItemText = 6;

  public static final int supportUserIntents = 7;
}
