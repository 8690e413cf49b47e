package com.file.handler.uinew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.file.handler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SortDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class UserAppActivityTest {

    private static void install(String label, long updated) {
        PackageInfo info = new PackageInfo();
        info.packageName = "test." + label.toLowerCase();
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> shownTestApps(RecyclerView list) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int tries = 0; tries < 100 && names.size() < 3; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                String name = ((TextView) list.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString();
                if (name.length() <= 5) names.add(name);
            }
        }
        return names;
    }

    private static void sort(UserAppActivity activity, int by, int sequence) {
        activity.findViewById(R.id.img_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SortDialogFragment.class.getSimpleName());
        ((RadioGroup) dialog.requireView().findViewById(R.id.zfile_sortGroup)).check(by);
        ((RadioGroup) dialog.requireView().findViewById(R.id.zfile_sequenceGroup)).check(sequence);
        dialog.requireView().findViewById(R.id.zfile_dialog_sort_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsInstalledAppsSortedEachWay() throws InterruptedException {
        install("Mid", 2);
        install("Zeta", 1);
        install("Alpha", 3);
        UserAppActivity activity = Robolectric.buildActivity(UserAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_app);
        shownTestApps(list);

        sort(activity, R.id.zfile_sort_by_name, R.id.zfile_sequence_asc);
        assertEquals(List.of("Alpha", "Mid", "Zeta"), shownTestApps(list));

        sort(activity, R.id.zfile_sort_by_name, R.id.zfile_sequence_desc);
        assertEquals(List.of("Zeta", "Mid", "Alpha"), shownTestApps(list));

        sort(activity, R.id.zfile_sort_by_date, R.id.zfile_sequence_asc);
        assertEquals(List.of("Zeta", "Mid", "Alpha"), shownTestApps(list));
    }
}
