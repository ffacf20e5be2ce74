/*
 * Empty marker type with no members, passed to OptOutTracker's constructors.
 */
package com.weldelio.zdbbmobiletracker;

public interface TrackerConfig {

}
