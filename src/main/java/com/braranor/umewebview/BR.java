package com.braranor.umewebview;

/**
 * Binding variable ids of the web view module's layouts. pgState follows on from the app's last id
 * (com.braranor.elder.BR.goldText, 47), so the two tables do not clash.
 */
public class BR {
  public static final int _all = 0;

  public static final int pgState = 48;
}
