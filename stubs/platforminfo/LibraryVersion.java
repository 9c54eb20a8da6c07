// Stand-in for Firebase's platform-info LibraryVersion: a library name and its version text.
package platforminfo;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
