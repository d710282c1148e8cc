package app.types;

import java.util.List;

import kotlin.Pair;

import descriptorcore.Descriptor;
import descriptorcore.UserDataHolder;
import model.InviteCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must never return null from createCopy, and callers must pass non-null
 * annotations and descriptor.
 */
public interface DescriptorFactory extends Descriptor {
    @NotNull
    DescriptorFactory createCopy(InviteCallback containingDeclaration, @NotNull List<InviteCallback> additionalAnnotations, @NotNull InviteCallback annotatedDescriptor, Pair<UserDataHolder.Key<?>, ?> userDataMap);
}
