/*
 * Marker interface for container descriptors, declaring nothing beyond NamedDescriptor.
 */
package descriptor

interface ContainerDescriptor : NamedDescriptor
