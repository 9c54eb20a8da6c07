// Stand-in for DataTransport's stored event metadata: one name and value.
package persistence;

public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
