// Stand-in for DataTransport's store Function: work run on the open database.
package persistence;

public interface Function {
    Object apply(Object database);
}
