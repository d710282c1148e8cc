/*
 * Scope descriptor type with a nested scope subtype; neither declares members.
 */
package descriptor

interface ScopeDescriptor : Descriptor {
    interface NestedScopeDescriptor : Descriptor
}
