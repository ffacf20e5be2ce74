/*
 * create returns one shared factory with no state, but each get or newInstance call constructs a
 * fresh FavoriteDao through its no-argument constructor.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class FavoriteDao_Factory implements Factory<FavoriteDao> {
  private static final FavoriteDao_Factory INSTANCE = new FavoriteDao_Factory();

  @Override
  public FavoriteDao get() {
    return newInstance();
  }

  public static FavoriteDao_Factory create() {
    return INSTANCE;
  }

  public static FavoriteDao newInstance() {
    return new FavoriteDao();
  }
}
