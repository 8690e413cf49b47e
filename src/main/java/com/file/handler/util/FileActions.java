package com.file.handler.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.file.handler.content.ZFileBean;
import com.file.handler.uinew.ExoPlayVideoActivity;
import com.valvidex.file.StringDecoder;

import java.io.File;

import unnamed.FileOpener;

/**
 * What a file row does: open the file (videos in the app's player, the rest in another app by type)
 * and show its details.
 */
public final class FileActions {

    public static void open(String path, View view) {
        ZFileBean bean = new ZFileBean(new File(path), null);
        if (bean.isVideo()) {
            Intent intent = new Intent(view.getContext(), ExoPlayVideoActivity.class);
            intent.putExtra(StringDecoder.decode(""), path);
            FileOpener.safeStartActivity(view.getContext(), intent);
        } else if (bean.isTxt()) {
            FileOpener.openWithTypeA(path, view);
        } else if (bean.isPDF()) {
            FileOpener.openWithTypeB(path, view);
        } else if (bean.isPpt()) {
            FileOpener.openWithTypeC(path, view);
        } else if (bean.isWord()) {
            FileOpener.openWithTypeD(path, view);
        } else if (bean.isExcel()) {
            FileOpener.openWithTypeE(path, view);
        } else {
            FileOpener.openWithTypeF(path, view);
        }
    }

    /** A dialog with the file's name, path, size and date. */
    public static void showDetail(ZFileBean bean, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(bean.getFileName())
                .setMessage(bean.getFilePath() + "\n" + bean.getSize() + "\n" + DateFormatter.format(bean.getOriginalDate()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
