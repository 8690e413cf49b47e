/*
 * Finishes a load on an AdLoader. It clears the loader's loading flag first, then tells the
 * listener about a failure, using the error passed in or else the loader's own error, or reports
 * success when neither error is set.
 */
package unnamed;

/**
 * 加载结束后通知加载器的监听者
 */
class LoadCallbackTask extends com.yahoo.ads.support.i {

    final AdLoader owner;
    final com.yahoo.ads.d0 error;

    LoadCallbackTask(AdLoader owner, com.yahoo.ads.d0 error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void l1ili1l1il1il1il1i() {
        owner.isLoading = false;
        // An error passed to the constructor takes precedence over any error stored on the loader.
        com.yahoo.ads.d0 theError = error != null ? error : owner.getLoadError();
        AdLoader.LoadListener callback = owner.loadListener;
        if (callback != null) {
            if (theError != null) {
                callback.onLoadFailed(owner, theError);
            } else {
                callback.onLoaded(owner);
            }
        }
    }
}
