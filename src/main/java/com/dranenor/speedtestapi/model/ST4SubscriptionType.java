package com.dranenor.speedtestapi.model;

/**
 * A subscription as listed in session details. None of its fields is read by the app.
 */
public class ST4SubscriptionType {
}
