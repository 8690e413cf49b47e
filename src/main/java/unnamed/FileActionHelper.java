/*
 * Turns per-file commands from a clicked view into work. Copying, compressing, extracting,
 * encrypting and deleting go straight to FileOpener. Opening in the picker or the video player
 * builds an explicit intent with the path as its one extra and starts it through
 * safeStartActivity. Every method takes its Context from the view, and the dialog paths also need
 * that context to be an activity. The options dialog either applies the default action or chains
 * into the input dialog, whose result flows through ResultCallback and ConfirmCallback back to the
 * FileListActivity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.content.ContentTypes;
import com.file.handler.ui.FileListActivity;
import com.file.handler.ui.FilePicActivity;
import com.file.handler.uinew.ExoPlayVideoActivity;
import com.valvidex.file.StringDecoder;
import com.safedk.android.utils.Logger;

public class FileActionHelper {

    public void deleteFile(String path, View view) {
        FileOpener.deleteFile(path, view);
    }

    public void openInFilePicker(String path, View view) {
        Intent launchIntent = new Intent(view.getContext(), FilePicActivity.class);
        launchIntent.putExtra(StringDecoder.decode(""), path);
        safeStartActivity(view.getContext(), launchIntent);
    }

    /**
     * Formats the message with the size as its first argument and the path as its second, then
     * applies a second decoded string to the view.
     */
    public void showFileInfo(String path, View view) {
        ToastUtil.show(String.format(StringDecoder.decode(""), ContentTypes.formatSize(path), path));
        ContentTypes.applyToView(view, StringDecoder.decode(""));
    }

    public void compressFile(String path, View view) {
        FileOpener.compressFile(path, view);
    }

    public void copyFile(String path, View view) {
        FileOpener.copyFile(path, view);
    }

    public void extractFile(String path, View view) {
        FileOpener.extractFile(path, view);
    }

    public void openVideoPlayer(String path, View view) {
        Intent videoIntent = new Intent(view.getContext(), ExoPlayVideoActivity.class);
        videoIntent.putExtra(StringDecoder.decode(""), path);
        safeStartActivity(view.getContext(), videoIntent);
    }

    public void encryptFile(String path, View view) {
        FileOpener.encryptFile(path, view);
    }

    /**
     * Offers two choices: index 0 applies FileOpener's default and any other index opens the input
     * dialog. The list handler and the positive button both report the click to the tracker before
     * dismissing.
     */
    public void showOptionsDialog(String path, View view) {
        AlertDialog.Builder optionsDialog = new AlertDialog.Builder(view.getContext());
        optionsDialog.setTitle(StringDecoder.decode(""));

        String[] dialogOptions = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode("")
        };

        optionsDialog.setItems(dialogOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                if (which == 0) {
                    FileOpener.applyDefault(path, view);
                } else {
                    showInputDialog(path, view);
                }
                dialog.dismiss();
            }
        });

        optionsDialog.setPositiveButton(StringDecoder.decode(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        });

        optionsDialog.show();
    }

    public void showInputDialog(String path, View view) {
        // Does nothing unless the view's context is a FileListActivity, because the fragment needs
        // its fragment manager and the callback keeps that activity to report the result.
        if (view.getContext() instanceof FileListActivity) {
            FileListActivity activity = (FileListActivity) view.getContext();
            ContentTypes.removeFragmentByTag(activity, StringDecoder.decode(""));

            InputDialogFragment fragment = InputDialogFragment.newInstance(StringDecoder.decode(""));

            fragment.setListener(new ResultCallback(this, path, view, activity));

            fragment.show(activity.getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    public void showFragmentDialog(String path, View view) {
        if (view.getContext() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) view.getContext();
            String dialogTag = StringDecoder.decode("");

            // The tag is decoded once and used for both the removal and the show, so both calls
            // refer to the same fragment.
            ContentTypes.removeFragmentByTag((AppCompatActivity) view.getContext(), dialogTag);

            AudioPlayerDialog.newInstance(path).show(activity.getSupportFragmentManager(), dialogTag);
        }
    }

    /**
     * Logs a debug line, returns on a null intent and otherwise starts it on the given context; a
     * context that is not an activity would need the new-task flag.
     */
    public static void safeStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null){
            return;
        }
        context.startActivity(intent);

    }

}
