package unnamed;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    @Test
    public void aToolOpensItsScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsFragment tools = new ToolsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        int position = 0;
        while (!SFMLargeFileAct.class.getName().equals(tools.getItems().get(position).getName())) {
            position++;
        }
        RecyclerView list = tools.requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFMLargeFileAct.class.getName(), next.getComponent().getClassName());
    }
}
