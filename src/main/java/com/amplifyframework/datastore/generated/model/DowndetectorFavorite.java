/*
 * An immutable record linking a siteId to a userId, annotated with the byUserId index and an owner
 * rule over oidc tokens. That rule ties create, read, update and delete to the identity whose uid
 * claim equals userId. Instances come from a staged builder that forces siteId, then userId,
 * before build, which fills in a random UUID when no id is set. copyOfBuilder seeds a builder with
 * the current values so single fields can be changed. createdAt and updatedAt are read-only and
 * assigned nowhere in this class.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the DowndetectorFavorite type in your schema. */
@Index(name = "byUserId", fields = {"userId"})
@ModelConfig(pluralName = "DowndetectorFavorites", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "userId", identityClaim = "uid", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class DowndetectorFavorite implements Model {
  // Typed handles on the model's columns for query predicates; the second argument must match the
  // field names below.
  public static final QueryField ID = field("DowndetectorFavorite", "id");
  public static final QueryField SITE_ID = field("DowndetectorFavorite", "siteId");
  public static final QueryField USER_ID = field("DowndetectorFavorite", "userId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String siteId;
  private final @ModelField(targetType="String", isRequired = true) String userId;
  // Never assigned in this class, so they stay null unless the framework fills them in.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getSiteId() {
      return siteId;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so builder, copyOfBuilder and justId are the only ways in; it stores values as given
  // with no null checks.
  private DowndetectorFavorite(String id, String siteId, String userId) {
    this.id = id;
    this.siteId = siteId;
    this.userId = userId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DowndetectorFavorite downdetectorFavorite = (DowndetectorFavorite) obj;
      // Compares all five fields null-safely, so two favorites with equal id, siteId and userId
      // still differ if only one has timestamps.
      return ObjectsCompat.equals(getId(), downdetectorFavorite.getId()) &&
              ObjectsCompat.equals(getSiteId(), downdetectorFavorite.getSiteId()) &&
              ObjectsCompat.equals(getUserId(), downdetectorFavorite.getUserId()) &&
              ObjectsCompat.equals(getCreatedAt(), downdetectorFavorite.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), downdetectorFavorite.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all fields, with nulls appended as "null". Example: id "a",
    // siteId "b", userId "c" and no timestamps hash the string "abcnullnull"; a split such as
    // "ab", "", "c" gives the same string, but equals still tells them apart.
    return new StringBuilder()
      .append(getId())
      .append(getSiteId())
      .append(getUserId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("DowndetectorFavorite {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("siteId=" + String.valueOf(getSiteId()) + ", ")
      .append("userId=" + String.valueOf(getUserId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the Builder typed as SiteIdStep, so the compiler demands siteId, then userId, before
  // build or id become reachable.
  public static SiteIdStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance with only the id set; every other field is null.
   * @param id id
   * @return
   *   Instance of model
   */
  public static DowndetectorFavorite justId(String id) {
    // Skips the builder, so siteId and userId stay null, which the builder's requireNonNull calls
    // would refuse.
    return new DowndetectorFavorite(
      id,
      null,
      null
    );
  }
  
  // Seeds the copy with id, siteId and userId only; timestamps are not carried over, so a built
  // copy has them null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      siteId,
      userId);
  }
  public interface SiteIdStep {
    UserIdStep siteId(String siteId);
  }
  

  public interface UserIdStep {
    BuildStep userId(String userId);
  }
  

  // Final stage: id is optional, and build may be called without it.
  public interface BuildStep {
    DowndetectorFavorite build();
    BuildStep id(String id);
  }
  

  public static class Builder implements SiteIdStep, UserIdStep, BuildStep {
    private String id;
    private String siteId;
    private String userId;
    @Override
     public DowndetectorFavorite build() {
        // A null id, whether never set or set to null, is replaced with a fresh random UUID on
        // each build, so two builds from one builder get different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DowndetectorFavorite(
          id,
          siteId,
          userId);
    }
    
    @Override
     public UserIdStep siteId(String siteId) {
        // Fails with NullPointerException at the setter rather than at build.
        Objects.requireNonNull(siteId);
        this.siteId = siteId;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // No null check, because null here means build generates the id.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so it holds the outer instance. Each override narrows the return
  // type so that chained calls stay typed as CopyOfBuilder and keep every setter reachable.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String siteId, String userId) {
      // Goes through the checked setters, so copying an instance from justId, whose siteId is
      // null, throws NullPointerException here.
      super.id(id);
      super.siteId(siteId)
        .userId(userId);
    }
    
    @Override
     public CopyOfBuilder siteId(String siteId) {
      // The cast holds because super returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.siteId(siteId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
  }
  
}
