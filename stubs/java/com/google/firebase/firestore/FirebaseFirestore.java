// Stand-in for Cloud Firestore: an in-memory document store (collections of documents) answering through real Tasks.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized List<DocumentSnapshot> documents(String collectionPath) {
        List<DocumentSnapshot> docs = collections.get(collectionPath);
        return docs == null ? new ArrayList<>() : new ArrayList<>(docs);
    }

    synchronized DocumentSnapshot store(String collectionPath, Map<String, Object> data) {
        List<DocumentSnapshot> docs = collections.get(collectionPath);
        if (docs == null) {
            docs = new ArrayList<>();
            collections.put(collectionPath, docs);
        }
        // Ids are the collection path, a dash and the document's position ("scores-3"), where
        // Firestore generates random 20-character ids.
        DocumentSnapshot doc = new DocumentSnapshot(collectionPath + "-" + (docs.size() + 1), FieldValues.toMap(data));
        docs.add(doc);
        return doc;
    }
}
