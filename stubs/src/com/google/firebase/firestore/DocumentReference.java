// Stand-in for Cloud Firestore, which can't be had here (see README): documents are read from the
// local JSON file that the system property "firestore.documents" names, shaped
// {"collection": {"document": {fields}}}; with no such file, no document exists.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        String file = System.getProperty("firestore.documents");
        if (file == null) {
            return Tasks.forResult(new DocumentSnapshot(null));
        }
        try (Reader reader = new FileReader(file)) {
            JsonElement root = JsonParser.parseReader(reader);
            JsonObject documents = root.getAsJsonObject().getAsJsonObject(collection);
            JsonObject fields = documents == null ? null : documents.getAsJsonObject(id);
            return Tasks.forResult(new DocumentSnapshot(fields));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
