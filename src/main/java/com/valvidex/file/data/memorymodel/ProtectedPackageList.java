/*
 * Shared in-memory set of protected package names, used as a PackageFilter. The static block fills
 * INSTANCE with names from StringDecoder, add can extend it at runtime, and isProtected answers by
 * exact match.
 */
package com.valvidex.file.data.memorymodel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ProtectedPackageList implements PackageFilter {

    /**
     * A plain HashSet with no locking, so threads sharing INSTANCE must coordinate their own
     * calls.
     */
    private Set<String> packages = new HashSet<>();

    /**
     * Must stay above the static block: static initializers run in text order, so placed below it
     * INSTANCE would still be null when replaceAll runs.
     */
    public static final ProtectedPackageList INSTANCE = new ProtectedPackageList();

    static {
        Set<String> all = new HashSet<>();
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        all.add(com.valvidex.file.StringDecoder.decode(""));
        ProtectedPackageList.INSTANCE.replaceAll(all);
    }


    @Override
    public boolean isProtected(String packageName) {
        return packages.contains(packageName);
    }

    /**
     * Clears first and then copies, so the set becomes exactly the collection's distinct elements;
     * a null collection throws after the clear and leaves the set empty.
     */
    public void replaceAll(Collection<String> collection) {
        packages.clear();
        packages.addAll(collection);
    }

    @Override
    public void add(String packageName) {
        packages.add(packageName);
    }
}
