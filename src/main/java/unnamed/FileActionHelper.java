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

    public void deleteFile(String path, View context) {
        FileOpener.deleteFile(path, context);
    }

    public void openInFilePicker(String path, View context) {
        Intent launchIntent = new Intent(context.getContext(), FilePicActivity.class);
        launchIntent.putExtra(StringDecoder.decode(""), path);
        safeStartActivity(context.getContext(), launchIntent);
    }

    public void showFileInfo(String path, View context) {
        ToastUtil.show(String.format(StringDecoder.decode(""), ContentTypes.formatSize(path), path));
        ContentTypes.applyToView(context, StringDecoder.decode(""));
    }

    public void compressFile(String path, View context) {
        FileOpener.compressFile(path, context);
    }

    public void copyFile(String path, View context) {
        FileOpener.copyFile(path, context);
    }

    public void extractFile(String path, View context) {
        FileOpener.extractFile(path, context);
    }

    public void openVideoPlayer(String path, View context) {
        Intent videoIntent = new Intent(context.getContext(), ExoPlayVideoActivity.class);
        videoIntent.putExtra(StringDecoder.decode(""), path);
        safeStartActivity(context.getContext(), videoIntent);
    }

    public void encryptFile(String path, View context) {
        FileOpener.encryptFile(path, context);
    }

    public void showOptionsDialog(String path, View context) {
        AlertDialog.Builder optionsDialog = new AlertDialog.Builder(context.getContext());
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
                    FileOpener.applyDefault(path, context);
                } else {
                    showInputDialog(path, context);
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

    public void showInputDialog(String path, View context) {
        if (context.getContext() instanceof FileListActivity) {
            FileListActivity activity = (FileListActivity) context.getContext();
            ContentTypes.removeFragmentByTag(activity, StringDecoder.decode(""));

            InputDialogFragment fragment = InputDialogFragment.newInstance(StringDecoder.decode(""));

            fragment.setListener(new ResultCallback(this, path, context, activity));

            fragment.show(activity.getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    public void showFragmentDialog(String path, View context) {
        if (context.getContext() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context.getContext();
            String dialogTag = StringDecoder.decode("");

            ContentTypes.removeFragmentByTag((AppCompatActivity) context.getContext(), dialogTag);

            AudioPlayerDialog.newInstance(path).show(activity.getSupportFragmentManager(), dialogTag);
        }
    }

    public static void safeStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null){
            return;
        }
        context.startActivity(intent);

    }

}
