/*
 * Supplies a new LocalDataSourceModule on each invocation, typed as Any.
 */
package app.database.generated

import com.base.localdatasourcemodule.LocalDataSourceModule

private object LocalDataSourceModuleFactory : () -> Any {
    override fun invoke(): LocalDataSourceModule = LocalDataSourceModule()
}
