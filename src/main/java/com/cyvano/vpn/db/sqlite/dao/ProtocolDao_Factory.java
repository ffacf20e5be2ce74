/*
 * Dagger factory for ProtocolDao: create returns one shared factory instance, while get and
 * newInstance build a new ProtocolDao on every call.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class ProtocolDao_Factory implements Factory<ProtocolDao> {
  private static final ProtocolDao_Factory INSTANCE = new ProtocolDao_Factory();

  public static ProtocolDao_Factory create() {
    return INSTANCE;
  }

  public static ProtocolDao newInstance() {
    return new ProtocolDao();
  }

  @Override
  public ProtocolDao get() {
    return newInstance();
  }
}
