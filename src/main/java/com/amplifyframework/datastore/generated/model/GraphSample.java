/*
 * Immutable pair of a speed string and a progress Double, built through a single-stage builder.
 * Every setter is optional and build checks nothing, so either field may be null. copyOfBuilder
 * starts a builder from the current values so one field can be changed.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

/** This is an auto generated class representing the GraphSample type in your schema. */
public final class GraphSample {
  private final String speed;
  private final Double progress;
  public String getSpeed() {
      return speed;
  }
  
  public Double getProgress() {
      return progress;
  }
  
  private GraphSample(String speed, Double progress) {
    this.speed = speed;
    this.progress = progress;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      GraphSample graphSample = (GraphSample) obj;
      // Null-safe on both fields; progress compares with Double.equals, so 0.0 and -0.0 differ and
      // NaN equals NaN.
      return ObjectsCompat.equals(getSpeed(), graphSample.getSpeed()) &&
              ObjectsCompat.equals(getProgress(), graphSample.getProgress());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined text; for example, speed "12" and progress 0.5 hash the string "120.5",
    // and nulls join as "null".
    return new StringBuilder()
      .append(getSpeed())
      .append(getProgress())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("GraphSample {")
      .append("speed=" + String.valueOf(getSpeed()) + ", ")
      .append("progress=" + String.valueOf(getProgress()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(speed,
      progress);
  }
  public interface BuildStep {
    GraphSample build();
    BuildStep speed(String speed);
    BuildStep progress(Double progress);
  }
  

  public static class Builder implements BuildStep {
    private String speed;
    private Double progress;
    @Override
     public GraphSample build() {
        
        // No validation: an empty builder yields a sample with both fields null.
        return new GraphSample(
          speed,
          progress);
    }
    
    @Override
     public BuildStep speed(String speed) {
        this.speed = speed;
        return this;
    }
    
    @Override
     public BuildStep progress(Double progress) {
        this.progress = progress;
        return this;
    }
  }
  

  /**
   * The overrides only narrow the return type, so chains stay typed as CopyOfBuilder.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String speed, Double progress) {
      super.speed(speed)
        .progress(progress);
    }
    
    @Override
     public CopyOfBuilder speed(String speed) {
      return (CopyOfBuilder) super.speed(speed);
    }
    
    @Override
     public CopyOfBuilder progress(Double progress) {
      return (CopyOfBuilder) super.progress(progress);
    }
  }
  
}
