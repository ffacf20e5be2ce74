/*
 * Holds an ip string and an interfaceName string as an immutable value, and both are required. The
 * constructor checks ip before interfaceName and throws NullPointerException naming the first null
 * argument. Because neither field can be null, equals and hashCode use the strings' own methods
 * directly, comparing exact text with no case or format normalization.
 */
package com.dranenor.sharedsuite;

final class AutoValue_InterfaceInfo extends InterfaceInfo {

  private final String ip;

  private final String interfaceName;

  AutoValue_InterfaceInfo(
      String ip,
      String interfaceName) {
    if (ip == null) {
      throw new NullPointerException("Null ip");
    }
    this.ip = ip;
    if (interfaceName == null) {
      throw new NullPointerException("Null interfaceName");
    }
    this.interfaceName = interfaceName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InterfaceInfo) {
      InterfaceInfo that = (InterfaceInfo) o;
      return this.ip.equals(that.ip())
          && this.interfaceName.equals(that.interfaceName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ip.hashCode();
    h$ *= 1000003;
    h$ ^= interfaceName.hashCode();
    return h$;
  }

  @Override
  public String interfaceName() {
    return interfaceName;
  }

  @Override
  public String ip() {
    return ip;
  }

  @Override
  public String toString() {
    return "InterfaceInfo{"
        + "ip=" + ip + ", "
        + "interfaceName=" + interfaceName
        + "}";
  }

}
