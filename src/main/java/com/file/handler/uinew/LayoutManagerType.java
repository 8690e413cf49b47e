package com.file.handler.uinew;

/** How a list page lays out its rows. */
public enum LayoutManagerType {
    LINEAR_LAYOUT_MANAGER,
    GRID_LAYOUT_MANAGER
}
