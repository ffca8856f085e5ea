/*
 * Declares storage operations: path and name lookups, the StorageDirectory, the root path, a file
 * listing, and void init, flush, clear and close steps.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.storage.StorageDirectory;

import java.io.File;

public interface StorageManager {

    String getPathFor(String path);

    StorageDirectory getStorageDirectory();

    void clearStorage();

    File[] listFiles();

    String getRootPath();

    void flushStorage();

    void closeStorage();

    String getNameFor(String param);

    void initStorage();

}
