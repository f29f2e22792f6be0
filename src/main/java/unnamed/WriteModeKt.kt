/*
 * Follows descriptors down to their carrier and uses its kind to decide whether a map is handled
 * as a map, as a list, or rejected.
 */
package unnamed

/**
 * This recurses until neither case applies. For example, an inline descriptor whose element 0 is
 * also inline resolves in two steps to that inner element.
 */
internal fun A42.carrierDescriptor(module: m52): A42 {
    var enumDescriptor: A42 = this
    if (enumDescriptor.kind == M42.a.a) {
        // When vN.c returns null, the descriptor itself is returned.
        val polymorphicDescriptor = vN.c(module, enumDescriptor)
        if (polymorphicDescriptor != null) {
            enumDescriptor = polymorphicDescriptor.carrierDescriptor(module)
        }
    } else if (enumDescriptor.isInline) {
        enumDescriptor = enumDescriptor.g(0).carrierDescriptor(module)
    }
    return enumDescriptor
}

/**
 * Chooses between map and list handling based on the kind of the map's key descriptor.
 */
internal inline fun <T, R1 : T, R2 : T> YM0.decodeMapOrList(
    mapDescriptor: A42,
    ifMap: () -> R1,
    ifList: () -> R2
): T {
    // This key rule matches the one in selectWriteMode. Changing only one of them makes decoding
    // and writing disagree.
    val keyDescriptor = mapDescriptor.g(0).carrierDescriptor(a())
    return when (keyDescriptor.kind) {
        is VF1,
        M42.b.a -> ifMap()
        else -> {
            // When i().b() is false, any other key kind throws tN0.d.
            if (i().b()) ifList()
            else throw tN0.d(keyDescriptor)
        }
    }
}

/**
 * Any kind not matched below falls through to OBJ.
 */
internal fun YM0.selectWriteMode(desc: A42): UP2 = when {
    desc.kind is qD1 -> UP2.POLY_OBJ
    desc.kind == fj2.b.a -> UP2.LIST
    desc.kind == fj2.c.a -> {
        val keyDescriptor = desc.g(0).carrierDescriptor(a())
        when {
            keyDescriptor.kind is VF1 || keyDescriptor.kind == M42.b.a -> UP2.MAP
            i().b() -> UP2.LIST
            else -> throw tN0.d(keyDescriptor)
        }
    }
    else -> UP2.OBJ
}
