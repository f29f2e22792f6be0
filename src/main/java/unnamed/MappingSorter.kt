package unnamed

fun List<ComponentContext>.remapAndSort(deobfuscator: Deobfuscator, classMap: Map<String, String>): List<ComponentContext> {
    // Each element is mapped through classMap, then sorted ascending by sortKey. Null keys sort
    // first.
    return map { deobfuscator.deobfuscate(it, classMap) }.sortedWith { a, b -> compareValues(a.sortKey(), b.sortKey()) }
}
