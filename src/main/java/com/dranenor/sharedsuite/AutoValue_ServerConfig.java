/*
 * Holds an immutable server description with eight fields. Because the constructor is private,
 * instances come only from the nested Builder. The Builder keeps each value in a boxed field so
 * that an unset property stays null. Its string setters reject null when called, and build()
 * refuses to create an object until every property has been set. toBuilder() copies all current
 * values into a fresh Builder, so a caller can change a few of them and build a new object while
 * the original stays as it was.
 */
package com.dranenor.sharedsuite;

final class AutoValue_ServerConfig extends ServerConfig {

  /**
   * None of these fields is ever null, because the Builder rejects null strings and build()
   * requires every property.
   */
  private final int id;
  private final String url;
  private final String host;
  private final String name;
  private final String sponsor;
  private final int port;
  private final boolean resolveEndpointDisableAAAA;
  private final int resolveEndpointMode;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerConfig) {
      ServerConfig that = (ServerConfig) o;
      return this.id == that.id()
          && this.url.equals(that.url())
          && this.host.equals(that.host())
          && this.name.equals(that.name())
          && this.sponsor.equals(that.sponsor())
          && this.port == that.port()
          && this.resolveEndpointDisableAAAA == that.resolveEndpointDisableAAAA()
          && this.resolveEndpointMode == that.resolveEndpointMode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals checks them: multiply by 1000003, then XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= host.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= sponsor.hashCode();
    h$ *= 1000003;
    h$ ^= port;
    h$ *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
    h$ ^= resolveEndpointDisableAAAA ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= resolveEndpointMode;
    return h$;
  }

  @Override
  public String host() {
    return host;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int port() {
    return port;
  }

  @Override
  public boolean resolveEndpointDisableAAAA() {
    return resolveEndpointDisableAAAA;
  }

  @Override
  public int resolveEndpointMode() {
    return resolveEndpointMode;
  }

  @Override
  public String sponsor() {
    return sponsor;
  }

  @Override
  public ServerConfig.Builder toBuilder() {
    // Returns a new Builder preloaded with every value, so calling build() on it right away gives
    // an object equal to this one.
    return new AutoValue_ServerConfig.Builder(this);
  }

  @Override
  public String toString() {
    return "ServerConfig{"
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "host=" + host + ", "
        + "name=" + name + ", "
        + "sponsor=" + sponsor + ", "
        + "port=" + port + ", "
        + "resolveEndpointDisableAAAA=" + resolveEndpointDisableAAAA + ", "
        + "resolveEndpointMode=" + resolveEndpointMode
        + "}";
  }

  @Override
  public String url() {
    return url;
  }

  /**
   * Does no validation, because build() checks for unset properties and the setters reject null
   * strings before this constructor is reached.
   */
  private AutoValue_ServerConfig(
      int id,
      String url,
      String host,
      String name,
      String sponsor,
      int port,
      boolean resolveEndpointDisableAAAA,
      int resolveEndpointMode) {
    this.id = id;
    this.url = url;
    this.host = host;
    this.name = name;
    this.sponsor = sponsor;
    this.port = port;
    this.resolveEndpointDisableAAAA = resolveEndpointDisableAAAA;
    this.resolveEndpointMode = resolveEndpointMode;
  }

  static final class Builder extends ServerConfig.Builder {
    /**
     * Boxed types let null mean "not set yet", which build() uses to report properties that are
     * still missing.
     */
    private Integer id;
    private String url;
    private String host;
    private String name;
    private String sponsor;
    private Integer port;
    private Boolean resolveEndpointDisableAAAA;
    private Integer resolveEndpointMode;
    Builder() {
    }
    /**
     * Each primitive is autoboxed, so a Builder made from an existing object starts with every
     * property set.
     */
    private Builder(ServerConfig source) {
      this.id = source.id();
      this.url = source.url();
      this.host = source.host();
      this.name = source.name();
      this.sponsor = source.sponsor();
      this.port = source.port();
      this.resolveEndpointDisableAAAA = source.resolveEndpointDisableAAAA();
      this.resolveEndpointMode = source.resolveEndpointMode();
    }
    @Override
    public ServerConfig build() {
      if (this.id == null
          || this.url == null
          || this.host == null
          || this.name == null
          || this.sponsor == null
          || this.port == null
          || this.resolveEndpointDisableAAAA == null
          || this.resolveEndpointMode == null) {
        StringBuilder missing = new StringBuilder("Missing required properties:");
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.url == null) {
          missing.append(" url");
        }
        if (this.host == null) {
          missing.append(" host");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.sponsor == null) {
          missing.append(" sponsor");
        }
        if (this.port == null) {
          missing.append(" port");
        }
        if (this.resolveEndpointDisableAAAA == null) {
          missing.append(" resolveEndpointDisableAAAA");
        }
        if (this.resolveEndpointMode == null) {
          missing.append(" resolveEndpointMode");
        }
        throw new IllegalStateException(missing.toString());
      }
      return new AutoValue_ServerConfig(
          this.id,
          this.url,
          this.host,
          this.name,
          this.sponsor,
          this.port,
          this.resolveEndpointDisableAAAA,
          this.resolveEndpointMode);
    }
    @Override
    public ServerConfig.Builder host(String host) {
      // Rejecting null here reports the fault at the setter call instead of later in build().
      if (host == null) {
        throw new NullPointerException("Null host");
      }
      this.host = host;
      return this;
    }
    @Override
    public ServerConfig.Builder id(int id) {
      // Primitive parameters cannot be null, so the numeric and boolean setters only box and
      // store. Calling a setter again overwrites the earlier value.
      this.id = id;
      return this;
    }
    @Override
    public ServerConfig.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ServerConfig.Builder port(int port) {
      this.port = port;
      return this;
    }
    @Override
    public ServerConfig.Builder resolveEndpointDisableAAAA(boolean resolveEndpointDisableAAAA) {
      this.resolveEndpointDisableAAAA = resolveEndpointDisableAAAA;
      return this;
    }
    @Override
    public ServerConfig.Builder resolveEndpointMode(int resolveEndpointMode) {
      this.resolveEndpointMode = resolveEndpointMode;
      return this;
    }
    @Override
    public ServerConfig.Builder sponsor(String sponsor) {
      if (sponsor == null) {
        throw new NullPointerException("Null sponsor");
      }
      this.sponsor = sponsor;
      return this;
    }
    @Override
    public ServerConfig.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
  }

}
