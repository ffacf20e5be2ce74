/*
 * An immutable value with no fields, made only through builder(), whose single step goes straight
 * to build(). All instances are equal, share one hash code and print the same text.
 */
package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the AdditionalServer type in your schema. */
public final class AdditionalServer {
  private AdditionalServer() {
  }
  
  @Override
   public boolean equals(Object obj) {
      // With no fields to compare, class alone decides equality.
      return this == obj || (obj != null && getClass() == obj.getClass());
  }
  
  @Override
   public int hashCode() {
    return "AdditionalServer".hashCode();
  }
  
  @Override
   public String toString() {
    return "AdditionalServer {}";
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public interface BuildStep {
    AdditionalServer build();
  }
  

  public static class Builder implements BuildStep {
    @Override
     public AdditionalServer build() {
        return new AdditionalServer();
    }
  }
  
}
