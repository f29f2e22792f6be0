/*
 * Holds a single IdValue in the read-only id property.
 */
package unnamed

class NodeId(val id: IdValue)
