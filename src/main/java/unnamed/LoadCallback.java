package unnamed;

public interface LoadCallback {
    void onLoaded();

    default void onFailed() {
    }
}
