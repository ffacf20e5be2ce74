package com.dranenor.speedtestapi.model;

/**
 * The location of a user as listed in session details. None of its fields is read by the app.
 */
public class UserLocation {
}
