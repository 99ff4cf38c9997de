// Stand-in for Cloud Firestore's CollectionReference: queries a collection and adds documents to it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, new LinkedHashMap<>(), Long.MAX_VALUE);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentSnapshot doc = db.store(path, FieldValues.toMap(data));
        return Tasks.forResult(new DocumentReference(doc.getId()));
    }
}
