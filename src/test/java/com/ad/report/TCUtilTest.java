package com.ad.report;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ad.report.common.ReportItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import unnamed.AccountInfo;
import unnamed.InstanceManager;
import unnamed.InterstitialResult;

@RunWith(RobolectricTestRunner.class)
public class TCUtilTest {

    @Test
    public void interstitialRevenueIsReportedToTheHostInThousandths() {
        Application app = RuntimeEnvironment.getApplication();
        List<ReportItem> sent = new ArrayList<>();
        TCUtil.setCallback(new AccountInfo() {
            @Override
            public Pair<String, String> getPair() {
                return null;
            }

            @Override
            public void onSent(ReportItem item) {
                sent.add(item);
            }
        });
        TCUtil.init(app);

        InstanceManager.getInstance(app).getAdListener().onInterstitialResult(app, "unit",
                new InterstitialResult("unit", "src", "placement", "network", "pid", "sub", 0.002));

        assertEquals(1, sent.size());
        assertEquals(2.0, sent.get(0).getScore(), 1e-9);
        assertEquals("placement", sent.get(0).getTitle());
    }
}
