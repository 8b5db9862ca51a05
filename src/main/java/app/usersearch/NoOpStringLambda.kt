package app.usersearch

/**
 * A single shared callback for places that must accept a string but ignore it.
 */
object NoOpStringLambda : (String) -> Unit {
    // no op
    override fun invoke(value: String) {
        // no op
    }
}
