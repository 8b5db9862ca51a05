/*
 * Reports whether a throwable is an ErrnoException whose errno is EACCES, the POSIX
 * permission-denied code; null and every other throwable yield false.
 */
package app.media;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public final class PermissionErrors {
    private PermissionErrors() {
    }

    @DoNotInline
    public static boolean isPermissionError(@Nullable Throwable error) {
        return (error instanceof ErrnoException) && ((ErrnoException) error).errno == OsConstants.EACCES;
    }
}
