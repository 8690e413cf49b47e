package com.valvidex.file.app.base;

/** A presenter that drives one view. */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);
}
