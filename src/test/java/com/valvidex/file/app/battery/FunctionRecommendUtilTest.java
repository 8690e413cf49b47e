package com.valvidex.file.app.battery;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FunctionRecommendUtilTest {

    // The feature list is stored under its hidden key ("").
    private static String pick(String listJson, String selected) throws InterruptedException {
        PrefsManager.getInstance().setString("", listJson);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FunctionRecommendUtil.pickRandomRecommendation(selected, continuation));
    }

    @Test
    public void recommendsOnlyFeaturesNotYetDone() throws Exception {
        String list = "[{\"function_name\":\"junk\",\"function_done\":true},"
                + "{\"function_name\":\"large\",\"function_done\":false},"
                + "{\"function_name\":\"vault\",\"function_done\":true}]";
        for (int i = 0; i < 10; i++) {
            assertEquals("large", pick(list, "junk"));
        }
    }

    @Test
    public void whenAllAreDoneRecommendsAnotherFeatureAndAnEmptyListGivesNone() throws Exception {
        String allDone = "[{\"function_name\":\"junk\",\"function_done\":true},"
                + "{\"function_name\":\"large\",\"function_done\":true}]";
        assertEquals("large", pick(allDone, "junk"));
        assertEquals("", pick("[]", "junk"));
    }
}
