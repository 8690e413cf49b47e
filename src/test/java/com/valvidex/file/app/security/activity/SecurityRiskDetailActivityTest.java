package com.valvidex.file.app.security.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.app.appmanager.AppUninstaller;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DrawerEntry;
import unnamed.NoteListViewModel;
import unnamed.ToolGroup;

@RunWith(RobolectricTestRunner.class)
public class SecurityRiskDetailActivityTest {

    @Test
    public void theRiskyAppCanBeUninstalledFromTheDetail() {
        Application app = RuntimeEnvironment.getApplication();
        NoteListViewModel.getNotesLiveData().setValue(new ArrayList<>(Arrays.asList(
                new ToolGroup(0, new ArrayList<>(Arrays.asList(new DrawerEntry("Six", "com.example.six", "Trojan"))))
                , new ToolGroup(2, null))));
        SecurityRiskDetailActivity detail = Robolectric.buildActivity(SecurityRiskDetailActivity.class,
                new Intent(app, SecurityRiskDetailActivity.class)).setup().get();
        RecyclerView list = detail.findViewById(androidx.legacy.preference.R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.a35).performClick();
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
        assertEquals("com.example.six", request.getData().getSchemeSpecificPart());

        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, NoteListViewModel.getNotesLiveData().getValue().size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
