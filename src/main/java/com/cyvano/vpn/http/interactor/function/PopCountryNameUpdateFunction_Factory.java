/*
 * Builds PopCountryNameUpdateFunction objects for a Dagger graph, giving each one the Locale
 * supplied by a Provider.
 */
package com.cyvano.vpn.http.interactor.function;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PopCountryNameUpdateFunction_Factory implements Factory<PopCountryNameUpdateFunction> {
  private final Provider<Locale> localeProvider;

  public PopCountryNameUpdateFunction_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PopCountryNameUpdateFunction get() {
    // The Locale is read from the provider on each call, so a function created later gets whatever
    // Locale the binding yields at that time.
    return newInstance(localeProvider.get());
  }

  public static PopCountryNameUpdateFunction_Factory create(Provider<Locale> localeProvider) {
    return new PopCountryNameUpdateFunction_Factory(localeProvider);
  }

  public static PopCountryNameUpdateFunction newInstance(Locale locale) {
    return new PopCountryNameUpdateFunction(locale);
  }
}
