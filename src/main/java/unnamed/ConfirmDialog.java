/*
 * Confirmation dialog with cancel and confirm text buttons, inflated from a fixed layout into a
 * transparent, content-sized window. A caller sets an optional DialogCallback, then calls showFor
 * with an activity; that method shows the dialog and only then attaches the button listeners.
 * Cancel only dismisses, while confirm runs the callback's onConfirm first and then dismisses.
 * Both buttons report the click to a tracker before acting.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.manage.explore.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private Activity activity;

    private TextView cancelButton;
    private TextView confirmButton;

    private DialogCallback callback;

    public ConfirmDialog(@NonNull Context context) {
        this(context, R.style.ConfirmDialogTheme);
    }

    /**
     * The window background is made transparent and sized to wrap its content. The dialog can also
     * be closed with the back key or a touch outside, which dismisses it without calling the
     * callback.
     */
    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        setContentView(view);

        cancelButton = view.findViewById(R.id.dialog_cancel_tv);
        confirmButton = view.findViewById(R.id.dialog_confirm_tv);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Does nothing for a null or finishing activity. Listeners are bound only here, so a dialog
     * shown through plain show() has buttons with no handlers.
     */
    public void showFor(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        this.activity = activity;

        show();
        bindListeners();
    }


    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
