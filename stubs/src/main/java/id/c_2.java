// Stand-in for the settings type (R8 name id.c_2) of a library the first commit doesn't hold; registry/RegistryHolder only keeps one, so it has no members.
package id;

/** The settings a RegistryHolder is made with; nothing in the project reads from it. */
public class c_2 {
}
