/*
 * Declares file lookups by type and path or with an optional create flag, root, user, version and
 * cache directory accessors, and an access check for an AccessRequest.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.storage.access.request.AccessRequest;

import java.io.File;

public interface FileStorage {

    File getFile(String type, String path);

    File getFileOrCreate(String path, boolean create);

    File getRootDir();

    String getUserDir();

    String getVersionDir();

    String getCacheDir();

    boolean isAccessAllowed(AccessRequest request);

}
