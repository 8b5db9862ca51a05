/*
 * Turns an HTTP data source factory into a DataSource by delegating to the factory's
 * createDataSource_2 method.
 */
package app.media;

import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.datasource.HttpDataSource;

public abstract class HttpDataSourceFactories {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }
}
