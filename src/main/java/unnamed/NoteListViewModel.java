/*
 * Single-instance ViewModel exposing one static MutableLiveData of ToolGroup lists, so every
 * observer shares the same data; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class NoteListViewModel extends ViewModel {
    private static MutableLiveData<List<ToolGroup>> notesLiveData = new MutableLiveData<>();
    public static final NoteListViewModel INSTANCE = new NoteListViewModel();

    private NoteListViewModel() {
    }

    public static final MutableLiveData<List<ToolGroup>> getNotesLiveData() {
        return notesLiveData;
    }
}
