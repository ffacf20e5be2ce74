/*
 * create returns one shared factory with no state, while each get or newInstance call builds a new
 * PingDao with its no-argument constructor.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class PingDao_Factory implements Factory<PingDao> {
  private static final PingDao_Factory INSTANCE = new PingDao_Factory();

  @Override
  public PingDao get() {
    return newInstance();
  }

  public static PingDao_Factory create() {
    return INSTANCE;
  }

  public static PingDao newInstance() {
    return new PingDao();
  }
}
