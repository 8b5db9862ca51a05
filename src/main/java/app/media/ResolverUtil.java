package app.media;

import android.net.Uri;

import io.bidmachine.media3.datasource.ResolvingDataSource;

public abstract class ResolverUtil {
    // The reported URI is the given one unchanged.
    public static Uri resolve(ResolvingDataSource.Resolver resolver, Uri uri) {
        // The resolver argument is never consulted.
        return uri;
    }
}
