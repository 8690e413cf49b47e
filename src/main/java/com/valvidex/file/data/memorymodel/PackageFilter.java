/*
 * Contract for a set of package names that answers membership queries and accepts additions.
 */
package com.valvidex.file.data.memorymodel;

public interface PackageFilter {

    boolean isProtected(String packageName);

    void add(String packageName);
}
