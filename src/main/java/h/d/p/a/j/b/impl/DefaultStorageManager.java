/*
 * Inert StorageManager: lookups yield null, the lifecycle steps do nothing, and listing yields an
 * empty array.
 */
package h.d.p.a.j.b.impl;

import host.platform.swan.apps.storage.StorageDirectory;
import h.d.p.a.j.b.api.StorageManager;

import java.io.File;

public class DefaultStorageManager implements StorageManager {

    @Override
    public String getPathFor(String path) {
        return null;
    }

    @Override
    public StorageDirectory getStorageDirectory() {
        return null;
    }

    @Override
    public void clearStorage() {

    }

    @Override
    public File[] listFiles() {
        // Unlike the other lookups this returns a zero-length array instead of null, so callers
        // can loop over it directly and simply see no files.
        return new File[0];
    }

    @Override
    public String getRootPath() {
        return null;
    }

    @Override
    public void flushStorage() {
        // Do nothing.
    }

    @Override
    public void closeStorage() {
        // Do nothing.
    }

    @Override
    public String getNameFor(String param) {
        return null;
    }

    @Override
    public void initStorage() {
        // Do nothing.
    }

}
