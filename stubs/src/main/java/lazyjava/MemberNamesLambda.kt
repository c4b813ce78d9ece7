// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import names.SimpleName

/** Gives the member names of [owner]. */
class MemberNamesLambda(val owner: ClassMemberScope, val kind: Int) : () -> Set<SimpleName> {
    override fun invoke(): Set<SimpleName> = owner.memberNames()
}
