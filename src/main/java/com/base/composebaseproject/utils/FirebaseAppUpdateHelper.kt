/*
 * Compares the installed version code with the one in the Firestore document "store" of the
 * "version" collection, and reports through a callback whether a newer build exists. The callback
 * runs asynchronously and only on success; a failed read never calls it.
 */
package com.base.composebaseproject.utils

import android.content.Context
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.firestore

class FirebaseAppUpdateHelper {
    var db = Firebase.firestore
    private val versionCollection: CollectionReference = db.collection("version")

    fun checkUpdate(context: Context, hasUpdate: (Boolean) -> Unit) {

        // From API 28 onward, toInt keeps only the low 32 bits of the long code, to match the Int
        // in Version.
        var versionCode = context.packageManager.getPackageInfo(
            context.packageName,
            0
        ).let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                it.versionCode
            }
        }

        versionCollection.document("store")
            .get()
            .addOnSuccessListener { document ->
                val version = document.toObject(Version::class.java)
                // A missing document maps to null and counts as no update.
                hasUpdate(version != null && version.versionCode > versionCode)
            }
            // Failures are ignored
            .addOnFailureListener { }

    }
}
