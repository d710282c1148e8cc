/*
 * Turns numeric indices into names using a serialized qualified-name table and a string table.
 * resolveNameParts walks from an entry up its parent chain until the parent index is -1. It
 * prepends each short name, so each list ends up outermost first. Each call to isLocalName or
 * getQualifiedClassName repeats that whole walk, since nothing is cached.
 */
package app.meta.serialization

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable

internal class NameResolverImpl(
    private val strings: StringTable,
    private val qualifiedNames: QualifiedNameTable
) : NameResolver {

    override fun isLocalName(index: Int): Boolean = resolveNameParts(index).third

    override fun getQualifiedClassName(index: Int): String {
        val (packageParts, classNames) = resolveNameParts(index)

        val nameWithoutPackage = classNames.joinToString(separator = ".")

        // For example, the chain package a, package b, class Outer, class Inner yields
        // a/b/Outer.Inner. With no package entries, only Outer.Inner is returned.
        return if (packageParts.isEmpty()) nameWithoutPackage
        else packageParts.joinToString(separator = "/") + "/" + nameWithoutPackage
    }

    private fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classNames = LinkedList<String>()

        var index = index
        var isLocal = false

        while (index != -1) {
            val name = qualifiedNames.getQualifiedName(index)

            val shortName = strings.getString(name.shortName)

            // Kinds other than these three add nothing to either list.
            when (name.kind) {
                QualifiedNameTable.QualifiedName.Kind.CLASS -> classNames.addFirst(shortName)
                QualifiedNameTable.QualifiedName.Kind.PACKAGE -> packageParts.addFirst(shortName)
                // LOCAL names join the dotted class part, and one LOCAL entry anywhere in the
                // chain marks the whole name local.
                QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classNames.addFirst(shortName)
                    isLocal = true
                }
                else -> {}
            }
            index = name.parentQualifiedName
        }

        return Triple(packageParts, classNames, isLocal)
    }

    /**
     * Reads the string table directly, without consulting the qualified-name table.
     */
    override fun getString(index: Int): String {
        return strings.getString(index)
    }
}
