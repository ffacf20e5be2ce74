/*
 * create hands out one shared factory with no state, while every get or newInstance call still
 * builds a new CapacityDao through its no-argument constructor.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class CapacityDao_Factory implements Factory<CapacityDao> {
  private static final CapacityDao_Factory INSTANCE = new CapacityDao_Factory();

  @Override
  public CapacityDao get() {
    return newInstance();
  }

  public static CapacityDao_Factory create() {
    return INSTANCE;
  }

  public static CapacityDao newInstance() {
    return new CapacityDao();
  }
}
