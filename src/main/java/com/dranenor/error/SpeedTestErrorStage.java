package com.dranenor.error;

public enum SpeedTestErrorStage {
  UNKNOWN(0),
  STANDBY(1),
  PREPARATION(2),
  LATENCY(3),
  DOWNLOAD(4),
  UPLOAD(5);

  private int stageCode;

  SpeedTestErrorStage(int stageCode) {
    this.stageCode = stageCode;
  }

  /**
   * These codes are not the stageCode values: 1 gives LATENCY, whose stageCode is 3. Any other
   * code gives UNKNOWN.
   */
  public static SpeedTestErrorStage getErrorStage(final int code) {
    switch (code) {
      case 1:
        return LATENCY;

      case 2:
        return DOWNLOAD;

      case 3:
        return UPLOAD;

      default:
        return UNKNOWN;
    }
  }

  public int getStageCode() {
    return stageCode;
  }
}
