/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.common.util;

public final class CommonUtils$$ExternalSyntheticBackport0 {}
