/*
 * Holds the data for one result card: the text and icon shown, the view type that picks the card
 * layout (0 is the ad card), and the action type that decides the label, events and click target
 * in CleanResultAdapter.
 */
package com.valvidex.file.app.cleanresult;

public class CleanResultItem {
    private String title;
    private String content;
    private int actionType;
    private int iconRes;
    private int viewType;

    /**
     * The parameter order differs from the field order, and the three ints (viewType, iconRes,
     * actionType) are easy to swap without a compile error.
     */
    public CleanResultItem(String title, int viewType, int iconRes, String content, int actionType) {
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.actionType = actionType;
        this.viewType = viewType;
    }

    public String getContent() {
        return content;
    }

    public int getViewType() {
        return viewType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Leaves the strings null and every int at 0, so the view type is 0, which is the ad card.
     */
    public CleanResultItem() {

    }

    /**
     * Sets only the view type. A nonzero value here would make the adapter bind a null title and
     * icon id 0.
     */
    public CleanResultItem(int viewType) {
        this.viewType = viewType;
    }
}
