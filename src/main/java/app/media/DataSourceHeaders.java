package app.media;

import io.bidmachine.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceHeaders {
    // A data source reports no response headers by default.
    public static Map emptyResponseHeaders(DataSource source) {
        // The source argument is ignored, and the returned map is immutable.
        return Collections.emptyMap();
    }
}
