package unnamed;

/** What ListenerDispatchHandler tells each registered listener of a load. */
public interface LoadListener {
    void onStartLoad();

    void onLoading(Object value);

    void onLoaded();

    void onLoadFailed(String message);

    void onRemoveAll();

    void onPreviewSortChange(boolean revert);

    void onGetListDone();
}
