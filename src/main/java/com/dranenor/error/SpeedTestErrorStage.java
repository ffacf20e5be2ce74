package com.dranenor.error;

import com.dranenor.sharedsuite.SuiteRunner;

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
   * These codes are SuiteRunner's stage types, not the stageCode values: STAGE_TYPE_LATENCY (1)
   * gives LATENCY, whose stageCode is 3. Any other code gives UNKNOWN.
   */
  public static SpeedTestErrorStage getErrorStage(final int code) {
    switch (code) {
      case SuiteRunner.STAGE_TYPE_LATENCY:
        return LATENCY;

      case SuiteRunner.STAGE_TYPE_DOWNLOAD:
        return DOWNLOAD;

      case SuiteRunner.STAGE_TYPE_UPLOAD:
        return UPLOAD;

      default:
        return UNKNOWN;
    }
  }

  public int getStageCode() {
    return stageCode;
  }
}
