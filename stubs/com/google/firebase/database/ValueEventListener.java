// Stand-in for the Firebase Realtime Database's ValueEventListener: receives the value of a location.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
