package com.valvidex.file.app.base;

/**
 * Marker interface for items handled by {@link ItemCallback}.
 */
public interface ItemModel {
}
