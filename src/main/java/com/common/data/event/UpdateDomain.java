/*
 * Empty class holding no state; the type alone carries meaning.
 */
package com.common.data.event;

public class UpdateDomain {
}
