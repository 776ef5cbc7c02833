// Stand-in for Firebase Storage's StorageReference: a path in the local bucket folder that
// FirebaseStorage's top comment describes. getFile copies the object at once and fails when it is
// absent; the task's listeners are called later on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public FileDownloadTask getFile(File destinationFile) {
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        String dir = System.getProperty("firebase.storage.dir");
        File object = dir == null ? null : new File(dir, path);
        if (object == null || !object.isFile()) {
            source.setException(new FileNotFoundException("Object does not exist at location: " + path));
        } else {
            try {
                Files.copy(object.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                source.setResult(new FileDownloadTask.TaskSnapshot());
            } catch (IOException e) {
                source.setException(e);
            }
        }
        return new FileDownloadTask(source.getTask());
    }
}
