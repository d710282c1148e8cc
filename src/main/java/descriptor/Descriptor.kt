package descriptor

/**
 * Root of the descriptor types; declares no members.
 */
interface Descriptor
