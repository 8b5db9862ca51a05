// Stand-in for Cloud Firestore, which can't be had here (see FirebaseFirestore and README).
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
