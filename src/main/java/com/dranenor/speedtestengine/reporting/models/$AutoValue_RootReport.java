/*
 * Immutable top-level report bundling an identifier string, an integer schema revision, and five
 * nested report objects. The constructor rejects null for every reference except survey, which is
 * optional. equals and hashCode delegate to each nested report's own equality and hash, so two
 * roots match only when every nested part matches.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_RootReport extends RootReport {

  private final String guid;
  private final int schemaRevision;
  private final AppReport app;
  private final UserReport user;
  private final DeviceReport device;
  private final ConfigReport config;
  private final SurveyReport survey;

  $AutoValue_RootReport(
      String guid,
      int schemaRevision,
      AppReport app,
      UserReport user,
      DeviceReport device,
      ConfigReport config,
      SurveyReport survey) {
    // Nulls are checked in parameter order, so the first null reference found is the one named in
    // the exception.
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
    // Stored as given; no range check is made on the revision.
    this.schemaRevision = schemaRevision;
    if (app == null) {
      throw new NullPointerException("Null app");
    }
    this.app = app;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (config == null) {
      throw new NullPointerException("Null config");
    }
    this.config = config;
    // Optional: survey may be null and is not checked.
    this.survey = survey;
  }

  @Override
  public String guid() {
    return guid;
  }

  @Override
  public int schemaRevision() {
    return schemaRevision;
  }

  @Override
  public AppReport app() {
    return app;
  }

  @Override
  public UserReport user() {
    return user;
  }

  @Override
  public DeviceReport device() {
    return device;
  }

  @Override
  public ConfigReport config() {
    return config;
  }

  @Override
  public SurveyReport survey() {
    return survey;
  }

  @Override
  public String toString() {
    return "RootReport{"
        + "guid=" + guid
        + ", schemaRevision=" + schemaRevision
        + ", app=" + app
        + ", user=" + user
        + ", device=" + device
        + ", config=" + config
        + ", survey=" + survey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RootReport) {
      RootReport that = (RootReport) o;
      return (this.guid.equals(that.guid()))
           && (this.schemaRevision == that.schemaRevision())
           && (this.app.equals(that.app()))
           && (this.user.equals(that.user()))
           && (this.device.equals(that.device()))
           && (this.config.equals(that.config()))
           && (this.survey == null ? that.survey() == null : this.survey.equals(that.survey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.guid.hashCode();
    h$ *= 1000003;
    // An int serves as its own hash and is XORed in directly.
    h$ ^= this.schemaRevision;
    h$ *= 1000003;
    h$ ^= this.app.hashCode();
    h$ *= 1000003;
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.device.hashCode();
    h$ *= 1000003;
    h$ ^= this.config.hashCode();
    h$ *= 1000003;
    // A null survey contributes 0 to the hash.
    h$ ^= (survey == null) ? 0 : this.survey.hashCode();
    return h$;
  }

}
