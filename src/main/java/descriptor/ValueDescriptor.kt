/*
 * Marker interface placing value descriptors directly under Descriptor, without members.
 */
package descriptor

interface ValueDescriptor : Descriptor
