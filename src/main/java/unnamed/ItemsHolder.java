/*
 * Mutable holder whose list of PhotoItem is stored and returned by reference, without a copy.
 */
package unnamed;

import java.util.List;

public class ItemsHolder {
    List<PhotoItem> items;

    public void setItems(List<PhotoItem> items) {
        this.items = items;
    }

    public List<PhotoItem> getItems() {
        return items;
    }
}
