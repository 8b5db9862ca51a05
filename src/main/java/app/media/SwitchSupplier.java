/*
 * Packs several zero-argument factories behind one Guava Supplier, picking which object to produce
 * by the constructor's case number. Most cases build a new object on each get() call, for example
 * a load control from one of three media libraries or a new ReentrantReadWriteLock. Others return
 * whatever a library static method gives. Case 3 builds a video frame processor factory by
 * reflection, and case 6 always throws IllegalStateException instead of supplying anything.
 */
package app.media;

import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.L1;
import com.google.common.util.concurrent.S1_2;
import com.google.common.util.concurrent.Striped;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.locks.ReentrantReadWriteLock;

// Supplies one of several values, chosen by caseId.
public final class SwitchSupplier implements Supplier {
    public final int caseId;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return DataSourceBitmapLoader.a();
            case 1:
                return new DefaultLoadControl();
            case 2:
                return DefaultPlaybackSessionManager.a();
            case 3:
                // Loads the builder class by name, constructs it with its no-argument constructor,
                // calls build(), and rejects a null result. Any reflection failure, such as the
                // class being absent at runtime, or a null factory is rethrown as an
                // IllegalStateException wrapping the cause.
                try {
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object factory = cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                    return (VideoFrameProcessor.Factory) Assertions.checkNotNull(factory);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                return new com.google.android.exoplayer2.DefaultLoadControl();
            case 5:
                return com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager.a();
            case 6:
                // This case never returns, so get() on a supplier built with 6 always fails.
                throw new IllegalStateException();
            case 7:
                return new S1_2();
            case 8:
                return new L1(false);
            case 9:
                return Striped.b();
            case 10:
                return new ReentrantReadWriteLock();
            case 11:
                return new io.bidmachine.media3.exoplayer.DefaultLoadControl();
            case 12:
                return io.bidmachine.media3.exoplayer.analytics.DefaultPlaybackSessionManager.a();
            // Any caseId outside 0 to 12 falls here and uses the androidx loader's static b().
            default:
                return androidx.media3.datasource.DataSourceBitmapLoader.b();
        }
    }

    public SwitchSupplier(int i) {
        this.caseId = i;
    }
}
