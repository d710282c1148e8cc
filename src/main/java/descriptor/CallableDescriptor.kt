/*
 * Marker interface for callable descriptors, adding nothing beyond NamedDescriptor.
 */
package descriptor

interface CallableDescriptor : NamedDescriptor
