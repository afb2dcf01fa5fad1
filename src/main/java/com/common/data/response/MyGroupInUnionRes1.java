/*
 * Empty class with no fields or methods; an instance holds no data.
 */
package com.common.data.response;

public class MyGroupInUnionRes1 {
}
