/*
 * Reacts to a file operation's confirmation by showing a success toast or a plain toast, then
 * passes the same flag on to the parent callback's activity.
 */
package unnamed;

import com.file.handler.FileOperationCallback;
import com.valvidex.file.StringDecoder;

class ConfirmCallback implements FileOperationCallback {
    final ResultCallback parent;

    ConfirmCallback(ResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(boolean success) {
        if (success) {
            ToastUtil.showSuccess(StringDecoder.decode(""));
        } else {
            ToastUtil.show(StringDecoder.decode(""));
        }

        this.parent.activity.onOperationResult(success);
    }
}
