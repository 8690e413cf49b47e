/*
 * Stand-in for LitePal's FindMultiCallback (see org.litepal.LitePal): receives an async find's rows.
 */
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback {
    <T> void onFinish(List<T> t);
}
