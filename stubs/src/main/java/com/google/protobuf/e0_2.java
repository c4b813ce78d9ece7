// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-javalite, renamed; R8 merged it into InitialConfigAlt without its members); only the members the project's code calls.
package com.google.protobuf;

/** A protobuf-lite interface that InitialConfigAlt implements; the project's code calls none of its members. */
public interface e0_2 {
}
