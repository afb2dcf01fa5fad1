/*
 * An empty final class with no declared members.
 */
package com.talratra.heisu;

public final class MApplication_ComponentTreeDeps {
}
