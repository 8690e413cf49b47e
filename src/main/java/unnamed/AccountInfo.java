package unnamed;

import com.ad.report.common.ReportItem;

import kotlin.Pair;

/**
 * The host's side of the revenue report (TCUtil.setCallback): it may give the network config pair
 * AdConfigLoader falls back on, and hears of each report sent.
 */
public interface AccountInfo {

    Pair<String, String> getPair();

    void onSent(ReportItem item);
}
