// Stand-in for Firebase Storage: there is no cloud bucket here. The bucket is a local folder named
// by the Java system property "firebase.storage.dir" (e.g. -Dfirebase.storage.dir=/path/to/bucket),
// holding the objects under their paths ("images/x.jpg" is <dir>/images/x.jpg). When the property
// is unset, there is no bucket and every download fails.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage instance = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
