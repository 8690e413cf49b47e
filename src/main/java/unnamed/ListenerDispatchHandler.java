/*
 * Runs on this Handler's Looper and fans load-progress messages out to registered listeners,
 * choosing the callback by msg.what. Listeners sit behind wrappers whose listenerRef is
 * dereferenced on every dispatch, so a cleared reference is skipped rather than removed.
 * updateListener adds and removes wrappers in the same list that handleMessage walks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.util.ArrayList;

public class ListenerDispatchHandler extends Handler {

    private static final String TAG = StringDecoder.decode("");
    /**
     * Registration order is dispatch order. updateListener's contains check, which relies on the
     * wrapper's equals, keeps a wrapper from being added twice.
     */
    ArrayList<ListenerWrapper> listeners = new ArrayList<>();

    @Override
    public void handleMessage(Message msg) {
        Logger2.logDebug(TAG, StringDecoder.decode("") + Thread.currentThread().getName() + StringDecoder.decode("") + msg.what);
        LoadListener listener;
        // Codes 3, 2, 4, 5, 6 and 7 go to every live listener, while code 1 goes only to the
        // single wrapper carried in msg.obj. Any other code does nothing.
        switch (msg.what) {
            case 3:
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        listener.onStartLoad();
                    }
                }
                break;
            case 1:
                ListenerWrapper wrapper = (ListenerWrapper) msg.obj;
                // A progress message whose wrapper was unregistered after the message was posted
                // is dropped here.
                if (listeners.contains(wrapper)) {
                    listener = wrapper.listenerRef.get();
                    if (listener != null) {
                        listener.onLoading(wrapper.value);
                    }
                }
                break;
            case 2:
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
                break;
            case 4:
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        // For code 4, msg.obj must be a String or null, or the cast throws
                        // ClassCastException.
                        listener.onLoadFailed((String) msg.obj);
                    }
                }
                break;
            case 5:
                Log.d(TAG, StringDecoder.decode(""));
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        listener.onRemoveAll();
                    }
                }
                break;
            case 6:
                // arg1 carries the flag as an int: 0 gives false, and any other value gives true.
                boolean revert = (msg.arg1 != 0);
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        listener.onPreviewSortChange(revert);
                    }
                }
                break;
            case 7:
                Logger2.logDebug(TAG, StringDecoder.decode("") + listeners);
                for (int i = 0; i < listeners.size(); i++) {
                    listener = listeners.get(i).listenerRef.get();
                    if (listener != null) {
                        listener.onGetListDone();
                    }
                }
                break;
        }
    }

    /**
     * Adds only when registering a wrapper that is absent, and removes only when unregistering one
     * that is present. Repeating a call with the same flag changes nothing.
     */
    public void updateListener(ListenerWrapper wrapper, boolean registered) {
        Log.d(TAG, StringDecoder.decode("") + registered);
        if (listeners.contains(wrapper) && !registered) {
            Logger2.logDebug(TAG, StringDecoder.decode("") + wrapper.name);
            listeners.remove(wrapper);
        } else if (!listeners.contains(wrapper) && registered) {
            listeners.add(wrapper);
        }
    }
}
