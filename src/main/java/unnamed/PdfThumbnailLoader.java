/*
 * Shows the PDF icon for a file and hands opening to the globally configured open listener. The
 * url argument is not read when loading the icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.file.handler.R;
import com.file.handler.common.FileTypeHandler;
import com.file.handler.content.ContentTypes;

public class PdfThumbnailLoader extends FileTypeHandler {
    @Override
    public void loadIcon(String url, ImageView imageView) {
        imageView.setImageResource(getRes(ContentTypes.getConfig().getResources().getPdfRes(),
                R.drawable.ic_zfile_pdf));
    }

    @Override
    public void openFile(String url, View imageView) {
        // Uses whatever open listener the ContentTypes helper holds at call time and passes the
        // view straight through.
        ContentTypes.getHelper().getOpenListener().openFile(url, imageView);
    }
}
