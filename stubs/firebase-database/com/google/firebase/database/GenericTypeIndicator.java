/*
 * Stand-in for the Realtime Database client's GenericTypeIndicator (com.google.firebase:firebase-database
 * is not served here): a subclass names the type that DataSnapshot.getValue(GenericTypeIndicator) reads.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
