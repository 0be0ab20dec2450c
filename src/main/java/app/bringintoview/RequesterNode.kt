/*
 * Keeps the node in its requester's pendingResponders list while it is attached, so that
 * bringIntoView visits it.
 */
package app.bringintoview

class RequesterNode(var requester: BringIntoViewRequesterImpl) : IntoViewChild() {
    override fun onAttach() {
        val children = requester
        // Drop the old registration before registering with the current requester.
        val r = requester
        // Removing first means that a repeated onAttach never lists this node twice.
        if (r is BringIntoViewRequesterImpl) {
            r.pendingResponders.remove(this)
        }
        children.pendingResponders.add(this)
        requester = children
    }

    /**
     * After detaching, the requester no longer visits this node.
     */
    override fun onDetach() {
        val invalidRulesOwner = requester
        if (invalidRulesOwner is BringIntoViewRequesterImpl) {
            invalidRulesOwner.pendingResponders.remove(this)
        }
    }
}
