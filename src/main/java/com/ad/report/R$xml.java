/*
 * Holds two XML resource identifiers as constants; instances cannot be created.
 */
package com.ad.report;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f150002;
  public static final int tp_network_security_config = 0x7f15000b;

  private R$xml() {}
}
