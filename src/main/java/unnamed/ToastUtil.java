package unnamed;

import android.content.Context;

import com.valvidex.file.utils.ToastUtils;

/** Toasts for callers without a context: through the app context. */
public class ToastUtil extends ToastUtils {

    public static void show(String msg) {
        showToast(AppContext.get(), msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }
}
