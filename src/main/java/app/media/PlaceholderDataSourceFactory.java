/*
 * A DataSource.Factory that holds no state and answers each createDataSource call with whatever
 * PlaceholderDataSource.a() returns.
 */
package app.media;

import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // io.bidmachine.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.a();
    }
}
