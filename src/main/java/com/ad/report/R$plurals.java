/*
 * Holds fixed integer identifiers, one per named plural entry, as constants that other code reads
 * directly.
 */
package com.ad.report;

public final class R$plurals {
  public static final int al_exo_controls_fastforward_by_amount_description = 0x7f100000;
  public static final int al_exo_controls_rewind_by_amount_description = 0x7f100001;
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100002;
  public static final int exo_controls_rewind_by_amount_description = 0x7f100003;

  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private R$plurals() {}
}
