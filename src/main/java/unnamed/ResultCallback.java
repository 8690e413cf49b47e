/*
 * Passes text entered in an input dialog, with the stored path and the view's context, to the file
 * handler from ContentTypes, giving it a ConfirmCallback built on this object.
 */
package unnamed;

import android.view.View;

import com.file.handler.ui.FileListActivity;

class ResultCallback implements InputDialogFragment.Listener {
    final String path;
    final View view;
    final FileListActivity activity;

    ResultCallback(FileActionHelper helper, String path, View view, FileListActivity activity) {
        this.path = path;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onSelected(String input) {
        com.file.handler.content.ContentTypes.getInstance().getFileHandler().handleInput(this.path, input, this.view.getContext(), new ConfirmCallback(this));
    }
}
