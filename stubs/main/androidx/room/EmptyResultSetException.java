// Stand-in for room-rxjava2's exception, which no served artifact fits to Room 2.4
// (see README): Room's generated code throws it when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
