/*
 * Loads file entries on a background thread and delivers them to the listener on the handler's
 * thread. loadFiles creates a LoadHandler if there is none, calls onLoadStart, then starts a
 * thread that runs queryFiles with the current sortType and sends the list as message 20.
 * LoadHandler passes it to finishLoad, which clears and drops the handler before calling the
 * listener and onLoadFinished. The base queryFiles returns null, and that null is passed through
 * to the listener as the loaded list.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.file.handler.content.ZFileBean;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

public class FileListLoader {

    private int sortType = -1;
    private OnLoadListener listener;
    private LoadHandler handler;

    public FileListLoader(final Context context, OnLoadListener listener) {
        new SoftReference<>(context);
        this.listener = listener;
    }

    /**
     * 加载文件地址数组
     * @param paths 地址数组
     */
    public void loadFiles(final String[] paths) {
        if (handler == null) {
            // Handler() binds to the calling thread's Looper, so loadFiles must run on a Looper
            // thread, and results are delivered there.
            handler = new LoadHandler(this);
        }

        onLoadStart();

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ZFileBean> files = queryFiles(paths, sortType);
                Message loadMsg = Message.obtain();
                loadMsg.what = 20;
                loadMsg.obj = files;
                handler.sendMessage(loadMsg);
            }
        }).start();
    }

    /**
     * 开始加载
     * */
    protected void onLoadStart() { }

    /**
     * 在子线程中查询指定的路径数组，返回将其转化成的 ZFileBean
     * @param paths 路径数组
     * @param sortType 排序方式
     * */
    protected List<ZFileBean> queryFiles(String[] paths, int sortType) {
        return null;
    }

    /**
     * 加载完成时，移除msg、callback和handler，方便回收，执行回调
     * */
    private void finishLoad(List<ZFileBean> files) {
        handler.removeMessages(20);
        handler.removeCallbacksAndMessages(null);
        // Dropping the handler here means the next loadFiles call creates a fresh one.
        handler = null;

        listener.onFilesLoaded(files);
        onLoadFinished();
    }

    protected void onLoadFinished() { }

    /**
     * 加载成功事件监听接口
     */
    public interface OnLoadListener {
        void onFilesLoaded(List<ZFileBean> files);
    }

    static class LoadHandler extends Handler {

        private WeakReference<FileListLoader> owner;

        public LoadHandler(FileListLoader owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            List<ZFileBean> files = (List<ZFileBean>) msg.obj;
            owner.get().finishLoad(files);
        }
    }
}
