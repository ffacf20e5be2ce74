/*
 * Pairs an optional internalInterface with a required externalAddress string as an immutable
 * value. The constructor lets internalInterface be null but throws NullPointerException for a null
 * externalAddress. equals and hashCode handle that one nullable field explicitly.
 */
package com.dranenor.sharedsuite;

final class AutoValue_DeviceIpInfo extends DeviceIpInfo {

  private final InterfaceInfo internalInterface;

  private final String externalAddress;

  AutoValue_DeviceIpInfo(
      InterfaceInfo internalInterface,
      String externalAddress) {
    this.internalInterface = internalInterface;
    if (externalAddress == null) {
      throw new NullPointerException("Null externalAddress");
    }
    this.externalAddress = externalAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceIpInfo) {
      DeviceIpInfo that = (DeviceIpInfo) o;
      // Two null internal interfaces are equal, while a null on only one side makes the objects
      // unequal.
      return (this.internalInterface == null ? that.internalInterface() == null : this.internalInterface.equals(that.internalInterface()))
          && this.externalAddress.equals(that.externalAddress());
    }
    return false;
  }

  @Override
  public String externalAddress() {
    return externalAddress;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null internal interface contributes 0 here, in step with the null-tolerant equality above.
    h$ ^= (internalInterface == null) ? 0 : internalInterface.hashCode();
    h$ *= 1000003;
    h$ ^= externalAddress.hashCode();
    return h$;
  }

  @Override
  public InterfaceInfo internalInterface() {
    return internalInterface;
  }

  @Override
  public String toString() {
    return "DeviceIpInfo{"
        + "internalInterface=" + internalInterface + ", "
        + "externalAddress=" + externalAddress
        + "}";
  }

}
