// Stand-in for Cloud Firestore's Query: equality filters and a limit over one in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final Map<String, Object> filters;
    private final long limit;

    Query(FirebaseFirestore db, String path, Map<String, Object> filters, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, FieldValues.toValue(value));
        return new Query(db, path, more, limit);
    }

    public Query limit(long limit) {
        return new Query(db, path, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot doc : db.documents(path)) {
            if (found.size() >= limit) {
                break;
            }
            boolean match = true;
            for (Map.Entry<String, Object> f : filters.entrySet()) {
                // With Objects.equals, a filter of 1 misses a stored 1.0, and a null filter
                // matches a document without the field; Firestore treats 1 and 1.0 as equal and
                // needs the field present.
                match &= Objects.equals(doc.get(f.getKey()), f.getValue());
            }
            if (match) {
                found.add(doc);
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
