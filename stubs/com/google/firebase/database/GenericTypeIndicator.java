// Stand-in for the Firebase Realtime Database's GenericTypeIndicator: subclassed anonymously to
// name the generic type a snapshot's value is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
