/*
 * Stand-in for Trustlook's cloud-scan SDK (not served by any registry): the region the client is
 * built for. The local scan (see com.trustlook.sdk.cloudscan.a) has no servers, so it only keeps it.
 */
package com.trustlook.sdk.data;

public enum Region {
    INTL
}
