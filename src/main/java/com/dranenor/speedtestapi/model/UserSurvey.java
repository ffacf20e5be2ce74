package com.dranenor.speedtestapi.model;

/**
 * The surveys of a user as listed in session details. None of its fields is read by the app.
 */
public class UserSurvey {
}
