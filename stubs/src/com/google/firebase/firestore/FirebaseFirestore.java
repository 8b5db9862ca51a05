// Stand-in for Cloud Firestore, which can't be had here (see README): documents are read from the
// local JSON file that the system property "firestore.documents" names, shaped
// {"collection": {"document": {fields}}}; with no such file, no document exists.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
