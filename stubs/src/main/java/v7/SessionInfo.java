// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase encoders and the data transport CCT backend, renamed: a logged value class); only the members the project's code calls.
package v7;

public class SessionInfo {
}
