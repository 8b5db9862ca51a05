// Stand-in for Cloud Firestore, which can't be had here (see README): documents are read from the
// local JSON file that the system property "firestore.documents" names, shaped
// {"collection": {"document": {fields}}}; with no such file, no document exists.
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }
}
