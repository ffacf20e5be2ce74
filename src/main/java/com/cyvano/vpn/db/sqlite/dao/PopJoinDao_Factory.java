/*
 * Dagger factory that builds a PopJoinDao from a PopDao provider: get fetches a PopDao and passes
 * it to newInstance, so each get call creates a new PopJoinDao; create only wraps the provider.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopJoinDao_Factory implements Factory<PopJoinDao> {
  private final Provider<PopDao> popDaoProvider;

  public PopJoinDao_Factory(Provider<PopDao> popDaoProvider) {
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopJoinDao get() {
    return newInstance(popDaoProvider.get());
  }

  public static PopJoinDao_Factory create(Provider<PopDao> popDaoProvider) {
    return new PopJoinDao_Factory(popDaoProvider);
  }

  public static PopJoinDao newInstance(PopDao popDao) {
    return new PopJoinDao(popDao);
  }
}
