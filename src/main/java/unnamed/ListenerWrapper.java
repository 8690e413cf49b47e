package unnamed;

import java.lang.ref.WeakReference;

/** A listener registered with ListenerDispatchHandler, held weakly, with its name and the value it loads. */
public class ListenerWrapper {
    final String name;
    final WeakReference<LoadListener> listenerRef;
    Object value;

    public ListenerWrapper(String name, LoadListener listener) {
        this.name = name;
        this.listenerRef = new WeakReference<>(listener);
    }
}
