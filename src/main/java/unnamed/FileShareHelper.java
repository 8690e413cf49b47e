/*
 * Shares one file through the system chooser. It maps the path to a content URI with FileProvider,
 * under an authority made of the package name plus a fixed suffix. It then puts the URI in an
 * intent with a decoded action, extra key and MIME type, and starts the chooser.
 * FileProvider.getUriForFile throws IllegalArgumentException for a file outside the provider's
 * configured paths, and then no intent is started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.valvidex.file.StringDecoder;
import com.safedk.android.utils.Logger;

import java.io.File;

public class FileShareHelper {

    public static void shareFile(Context context, String filePath) {
        // Create file reference from path
        File fileToShare = new File(filePath);

        // Build a URI for the file through FileProvider
        Uri secureUri = FileProvider.getUriForFile(
            context,
            context.getPackageName() + StringDecoder.decode(""),
            fileToShare
        );

        // Configure the intent
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(""));
        shareIntent.putExtra(StringDecoder.decode(""), secureUri);
        shareIntent.setType(StringDecoder.decode(""));

        // Launch chooser dialog
        String chooserTitle = StringDecoder.decode("");
        Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
        safeStartActivity(context, chooserIntent);
    }

    /**
     * Same guard as in FileActionHelper: logs, returns on a null intent, otherwise starts it.
     */
    public static void safeStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null){
            return;
        }
        context.startActivity(intent);

    }

}
