package com.valvidex.file.app.base;

/** The view side of a {@link BasePresenter}. */
public interface BaseView {
}
