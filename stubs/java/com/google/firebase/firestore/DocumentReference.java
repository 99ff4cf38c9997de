// Stand-in for Cloud Firestore's DocumentReference: the id of a stored document.
package com.google.firebase.firestore;

public final class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
