// Stand-in for Cloud Firestore, which can't be had here (see README): documents are read from the
// local JSON file that the system property "firestore.documents" names, shaped
// {"collection": {"document": {fields}}}; with no such file, no document exists.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) {
        this.fields = fields;
    }

    /** The document's fields mapped onto valueType, or null when the document doesn't exist. */
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : new Gson().fromJson(fields, valueType);
    }
}
