/*
 * Declares a logging contract whose methods each take a non-null message, with debug, warning and
 * error levels. The error method also takes a Throwable.
 */
package com.onesignal;

import androidx.annotation.NonNull;

public interface l1 {
    void a(@NonNull String message);

    void b(@NonNull String message);

    void debug(@NonNull String message);

    void error(@NonNull String message, @NonNull Throwable throwable);

    void l1ili1l1il1il1il1i(@NonNull String message);

    void warning(@NonNull String message);
}
