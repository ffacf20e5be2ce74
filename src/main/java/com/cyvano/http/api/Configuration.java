package com.cyvano.http.api;

/**
 * Marks a set of settings that GetConfiguration can hand to a request.
 */
public interface Configuration {
}
