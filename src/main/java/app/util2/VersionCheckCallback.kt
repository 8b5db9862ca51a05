/*
 * Compares a version document read from Firestore against the local code in versionCodeRef, and
 * reports whether the newer release is mandatory.
 */
package app.util2

import com.base.composebaseproject.utils.Version
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

/**
 * A null snapshot, or one that maps to no Version, is skipped.
 */
internal class VersionCheckCallback(
    private val versionCodeRef: Ref.IntRef,
    private val onMandatoryResult: (Boolean) -> Unit
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot?) {
        if (snapshot != null) {
            val remoteVersion = snapshot.toObject(Version::class.java)
            val versionCode = remoteVersion?.versionCode ?: return
            // Only a strictly newer code counts: with a local code of 12, a remote 12 does nothing
            // and a remote 13 passes isMandatory on.
            if (versionCode > versionCodeRef.element) {
                onMandatoryResult(remoteVersion!!.isMandatory)
            }
        }
    }
}
