/*
 * Maps each raw resource name to a fixed integer identifier. The values are public static final
 * constants, so Java inlines them into any code that reads them. No method runs and no state
 * changes.
 */
package com.ad.report;

public final class R$raw {
  public static final int applovin_consent_flow_gdpr = 0x7f110000;
  public static final int applovin_consent_flow_privacy_policy = 0x7f110001;
  public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 0x7f110002;
  public static final int bundled_cert = 0x7f110003;
  public static final int keep = 0x7f110005;
  public static final int keep_cronet_api = 0x7f110006;
  public static final int license = 0x7f110007;
  public static final int omid_validation_verification_script_v1 = 0x7f110008;
  public static final int omsdk_v1 = 0x7f110009;
  public static final int omsdk_v_1_0 = 0x7f11000a;
  public static final int recommends_template = 0x7f11000b;
  public static final int yahoo_mobile_sdk_version = 0x7f11000c;
  public static final int yandexinternalca = 0x7f11000d;

  /**
   * Private and empty, so no instance can exist and the class only carries its constants.
   */
  private R$raw() {}
}
