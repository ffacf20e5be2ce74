package com.dranenor.speedtest.live;

import java.util.List;

public class LiveExampleClass {

  /**
   * A simple example method to call the size
   *
   * @param data Data to get the size of
   * @return Integer representation of the size of the data
   */
  public int callSize(List<String> data) {
    // Throws NullPointerException when data is null.
    return data.size();
  }
}
