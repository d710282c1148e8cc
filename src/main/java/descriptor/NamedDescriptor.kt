/*
 * Marker interface placing named descriptors under ValueDescriptor, without members.
 */
package descriptor

interface NamedDescriptor : ValueDescriptor
