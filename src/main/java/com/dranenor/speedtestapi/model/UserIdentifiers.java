package com.dranenor.speedtestapi.model;

/**
 * The identifiers of a user that the users API checks or registers. None of its fields is read by the app.
 */
public class UserIdentifiers {
}
