/*
 * Inert FileStorage: every file and directory lookup yields null, and access checks deny every
 * request.
 */
package h.d.p.a.j.b.impl;

import host.platform.swan.apps.storage.access.request.AccessRequest;
import h.d.p.a.j.b.api.FileStorage;

import java.io.File;

public class DefaultFileStorage implements FileStorage {

    @Override
    public File getFile(String type, String path) {
        return null;
    }

    @Override
    public File getFileOrCreate(String path, boolean create) {
        return null;
    }

    @Override
    public File getRootDir() {
        return null;
    }

    @Override
    public String getUserDir() {
        return null;
    }

    @Override
    public String getVersionDir() {
        return null;
    }

    @Override
    public String getCacheDir() {
        return null;
    }

    @Override
    public boolean isAccessAllowed(AccessRequest request) {
        // Every AccessRequest is refused, including a null one, since the argument is never read.
        return false;
    }
}
