package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;

/**
 * Asks how to sort (default, name, date, size) and which way; tells the listener the two checked ids.
 */
public class SortDialogFragment extends DialogFragment {

    private static final String KEY_SORT_BY = "sortBy";
    private static final String KEY_SEQUENCE = "sequence";

    private OnSortChangeListener listener;

    public interface OnSortChangeListener {
        void onSortChanged(int sortBy, int sequence);
    }

    public static SortDialogFragment newInstance(int sortBy, int sequence) {
        Bundle args = new Bundle();
        args.putInt(KEY_SORT_BY, sortBy);
        args.putInt(KEY_SEQUENCE, sequence);
        SortDialogFragment fragment = new SortDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ZFile_Common_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_zfile_sort, container, false);
        final RadioGroup sortGroup = view.findViewById(R.id.zfile_sortGroup);
        final RadioGroup sequenceGroup = view.findViewById(R.id.zfile_sequenceGroup);
        sortGroup.check(requireArguments().getInt(KEY_SORT_BY));
        sequenceGroup.check(requireArguments().getInt(KEY_SEQUENCE));
        view.findViewById(R.id.zfile_dialog_sort_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.zfile_dialog_sort_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onSortChanged(sortGroup.getCheckedRadioButtonId(), sequenceGroup.getCheckedRadioButtonId());
                }
                dismiss();
            }
        });
        return view;
    }
}
