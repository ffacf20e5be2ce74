/*
 * Dagger factory for ServerDao: create returns one shared factory instance, while get and
 * newInstance build a new ServerDao on every call.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class ServerDao_Factory implements Factory<ServerDao> {
  private static final ServerDao_Factory INSTANCE = new ServerDao_Factory();

  public static ServerDao_Factory create() {
    return INSTANCE;
  }

  public static ServerDao newInstance() {
    return new ServerDao();
  }

  @Override
  public ServerDao get() {
    return newInstance();
  }
}
