package kotlinx.android.synthetic.main.cl_fragment_cl_result;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the kotlinx.android.synthetic compiler plugin (it does not load in this build):
 * finds a view of the fragment's layout by id, or null once the fragment has no view.
 */
public final class FragmentViews {
    private FragmentViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
